// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean touchEnabled;

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setIsTouchEnabled(boolean enabled) {
		// Only stores the flag; the engine also registers the layer for touches.
		touchEnabled = enabled;
	}

	// Returns whether the touch was taken.
	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}
}
