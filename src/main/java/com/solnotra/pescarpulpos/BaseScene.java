/*
 * Abstract layer contract: subclasses build their background, sprites, buttons and labels, and
 * handle menu callbacks in onAction.
 */
package com.solnotra.pescarpulpos;

import org.cocos2d.layers.CCLayer;

public abstract class BaseScene extends CCLayer {
	public abstract void createBackground();
	public abstract void createSprite();
	public abstract void createButton();
	public abstract void createLabel();
	
	public abstract void onAction(Object sender);
}
