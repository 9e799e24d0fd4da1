package com.solnotra.pescarpulpos;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;
import org.robolectric.Robolectric;

/** Plays the game as a user does: launches, touches the game's view, lets time pass. */
final class Play {
	static HarpoonActivity launch() {
		return Robolectric.buildActivity(HarpoonActivity.class).setup().get();
	}

	static void idle(double seconds) {
		// Runs the main looper's tasks due within that time. Milliseconds are rounded, so 0.016 s
		// stays 16 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	static CCNode runningLayer() {
		// The layer a scene was built around is its first child.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** Touches the screen at x, y (screen pixels, y down). */
	static void touch(float x, float y) {
		// A down and then an up at the same spot make one tap.
		Global.MainActivity.mGLSurfaceView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		Global.MainActivity.mGLSurfaceView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Touches the centre of a node, wherever its parents put it on the screen. */
	static void tap(CCNode node) {
		CGRect box = node.getBoundingBox();
		float x = box.origin.x + box.size.width / 2, y = box.origin.y + box.size.height / 2;
		// Carries the centre up through each parent's position and scale, in the engine's y-up
		// coordinates.
		for (CCNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
			x = parent.getBoundingBox().origin.x + x * parent.getScaleX();
			y = parent.getBoundingBox().origin.y + y * parent.getScaleY();
		}
		// Screen y runs down from the top, while the engine's y runs up from the bottom.
		touch(x, Global.G_SHEIGHT - y);
	}

	/** From the menu's Play to the end of the Ready popup. */
	static GameScene startLevel() {
		launch();
		tap(find(runningLayer(), 201));
		// 3.1 s lets the three-second Ready popup close and touches come on.
		idle(3.1);
		return (GameScene) runningLayer();
	}

	static CCNode find(CCNode node, int tag) {
		if (node.getTag() == tag)
			return node;
		for (CCNode child : node.getChildren())
			if (find(child, tag) != null)
				return find(child, tag);
		return null;
	}

	/** Takes the fish off the screen and puts one of the given type and size in the hook's path. */
	static Fish fishUnderHook(GameScene game, int type, int size, float y) {
		// Loops over a copy, so removing fish from g_aryFish cannot break the loop.
		for (Fish fish : new java.util.ArrayList<>(Global.g_aryFish))
			fish.removeMe(null);
		return placeFish(game, type, size, y);
	}

	static Fish placeFish(GameScene game, int type, int size, float y) {
		Fish fish = new Fish(type, size, game);
		// The fish stops swimming, so it stays in the hook's path.
		fish.stopAllActions();
		// Same x as the hook; y is in engine coordinates.
		fish.setPosition(game.m_sHook.getBoundingBox().origin.x, y);
		Global.g_aryFish.add(fish);
		return fish;
	}
}
