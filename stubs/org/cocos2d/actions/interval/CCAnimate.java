// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCAnimation;

// Lasts one delay per frame; nothing is drawn.
public class CCAnimate extends CCIntervalAction {
	private CCAnimate(CCAnimation animation) {
		super(animation.frames().size() * animation.delay());
	}

	public static CCAnimate action(CCAnimation animation) {
		return new CCAnimate(animation);
	}
}
