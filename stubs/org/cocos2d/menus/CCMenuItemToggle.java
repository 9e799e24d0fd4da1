// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemToggle extends CCMenuItem {
	private CCMenuItemToggle(CCNode target, String selector, CCMenuItem first) {
		super(target, selector);
		setContentSize(first.getContentSize());
	}

	public static CCMenuItemToggle item(CCNode target, String selector, CCMenuItem... items) {
		// Only the first item is kept; the engine keeps all and cycles them.
		return new CCMenuItemToggle(target, selector, items[0]);
	}
}
