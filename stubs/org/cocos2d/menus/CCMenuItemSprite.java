// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
	protected CCMenuItemSprite(CCSprite normalImage, Object target, String selector) {
		super(target, selector);
		setContentSize(normalImage.getContentSize());
	}

	public static CCMenuItemSprite item(CCSprite normalImage, CCSprite selectedImage, CCNode target, String selector) {
		// The selected image is ignored here.
		return new CCMenuItemSprite(normalImage, target, selector);
	}
}
