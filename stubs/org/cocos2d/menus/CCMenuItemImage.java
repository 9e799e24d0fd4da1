// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * Sizes the item by its normal image; the selected and disabled images are loaded, then dropped,
 * unlike cocos2d, which shows them.
 */
public class CCMenuItemImage extends CCMenuItemSprite {
	private CCMenuItemImage(String normalImage, String selectedImage, Object target, String selector) {
		super(CCSprite.sprite(normalImage), target, selector);
		CCSprite.sprite(selectedImage);
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage) {
		return new CCMenuItemImage(normalImage, selectedImage, null, null);
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, CCNode target, String selector) {
		return new CCMenuItemImage(normalImage, selectedImage, target, selector);
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, String disabledImage, CCNode target, String selector) {
		CCSprite.sprite(disabledImage);
		return new CCMenuItemImage(normalImage, selectedImage, target, selector);
	}
}
