// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		menu.setIsTouchEnabled(true);
		return menu;
	}

	// Activates the item under the touch that is shown, it and all its parents; the screen's y is
	// flipped, and each item's box is carried up through its parents' positions, anchors and scales.
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		CGPoint touch = CGPoint.ccp(event.getX(), CCDirector.sharedDirector().winSize().height - event.getY());
		for (CCNode item : getChildren()) {
			CGRect box = item.getBoundingBox();
			boolean shown = item.getVisible();
			for (CCNode node = this; node != null; node = node.getParent()) {
				shown &= node.getVisible();
				CGPoint origin = node.getBoundingBox().origin;
				box = CGRect.make(origin.x + box.origin.x * node.getScaleX(), origin.y + box.origin.y * node.getScaleY(),
						box.size.width * node.getScaleX(), box.size.height * node.getScaleY());
			}
			// Activates on touch down; the engine waits for the touch to end.
			if (shown && CGRect.containsPoint(box, touch)) {
				((CCMenuItem) item).activate();
				return true;
			}
		}
		return false;
	}
}
