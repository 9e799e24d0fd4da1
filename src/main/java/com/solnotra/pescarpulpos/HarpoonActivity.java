package com.solnotra.pescarpulpos;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * Launcher: shows the engine's view, loads the settings and the fish animations, and opens the menu.
 */
public class HarpoonActivity extends Activity {
	CCGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
		// The director must be attached to the view before any scene can run on it.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		Global.MainActivity = this;
		Global.init();			//Screen size and scales
		Global.loadGameInfo();	//Saved settings and best score

		// Swimming frames of each fish type: fish_<type>_0001.png, fish_<type>_0002.png
		for (int i = 0; i < Global.g_nCntFish; i++)
			Global.g_frmFish[i] = Global.newAnimation(String.format("fish_%d_", i + 1), 1, 2, true, 0.2f);

		// Each scene holds one layer as its first child, and the tests read the running layer from
		// that slot.
		CCScene scene = CCScene.node();
		scene.addChild(new MenuScene());
		CCDirector.sharedDirector().runWithScene(scene);
	}
}
