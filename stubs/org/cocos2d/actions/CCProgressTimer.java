// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.actions;

import org.cocos2d.nodes.CCSprite;

public class CCProgressTimer extends CCSprite {
	private int type;
	private float percentage;

	private CCProgressTimer(String file) {
		super(file);
	}

	public static CCProgressTimer progress(String file) {
		return new CCProgressTimer(file);
	}

	public void setType(int type) {
		this.type = type;
	}

	public float getPercentage() {
		return percentage;
	}

	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}
}
