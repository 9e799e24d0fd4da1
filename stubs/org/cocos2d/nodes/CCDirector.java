// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector sharedDirector = new CCDirector();

	private View view;
	private CCScene runningScene;
	private Handler handler;
	private long lastTick;

	// About 60 frames a second on the main looper; each steps the running scene by the time that passed.
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (runningScene != null)
				((CCNode) runningScene).tick((now - lastTick) / 1000f);
			lastTick = now;
			handler.postDelayed(this, 16);
		}
	};

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(View view) {
		this.view = view;
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		lastTick = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public CGSize winSize() {
		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	/**
	 * Unlike the engine, swapping scenes here calls no onEnter or onExit on either scene.
	 */
	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}
}
