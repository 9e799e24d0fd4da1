// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleBy extends CCScaleTo {
	private final float factor;

	private CCScaleBy(float duration, float factor) {
		super(duration, 0, 0);
		this.factor = factor;
	}

	public static CCScaleBy action(float duration, float scale) {
		return new CCScaleBy(duration, scale);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		endX = startX * factor;
		endY = startY * factor;
	}
}
