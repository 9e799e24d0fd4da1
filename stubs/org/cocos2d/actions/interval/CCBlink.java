// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.actions.interval;

public class CCBlink extends CCIntervalAction {
	private final int times;

	private CCBlink(float duration, int times) {
		super(duration);
		this.times = times;
	}

	public static CCBlink action(float duration, int times) {
		return new CCBlink(duration, times);
	}

	// Hidden in the first half of each of the blinks, shown in the second.
	@Override
	protected void update(float t) {
		float slice = 1.0f / times;
		target.setVisible(t % slice > slice / 2);
	}
}
