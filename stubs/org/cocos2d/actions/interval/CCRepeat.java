// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeat extends CCIntervalAction {
	private final CCFiniteTimeAction other;
	private final int times;
	private int count;

	private CCRepeat(CCFiniteTimeAction other, int times) {
		super(other.getDuration() * times);
		this.other = other;
		this.times = times;
	}

	public static CCRepeat action(CCFiniteTimeAction action, int times) {
		return new CCRepeat(action, times);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		count = 0;
		other.start(target);
	}

	@Override
	public float step(float dt) {
		while (count < times) {
			dt = other.step(dt);
			if (dt < 0)
				return dt;
			if (++count < times)
				other.start(target);
		}
		return dt;
	}
}
