// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	// A touch goes first to the running scene's touch-enabled menus; when none takes it, to its
	// touch-enabled layers.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		// Only ACTION_DOWN reaches layers here; the engine also passes moves, ends and cancels.
		if (event.getActionMasked() != MotionEvent.ACTION_DOWN || scene == null)
			return true;
		ArrayList<CCLayer> layers = new ArrayList<>();
		collectLayers(scene, layers);
		for (CCLayer layer : layers)
			if (layer instanceof CCMenu && layer.isTouchEnabled() && layer.ccTouchesBegan(event))
				return true;
		for (CCLayer layer : layers)
			if (!(layer instanceof CCMenu) && layer.isTouchEnabled())
				layer.ccTouchesBegan(event);
		return true;
	}

	private static void collectLayers(CCNode node, ArrayList<CCLayer> layers) {
		if (node instanceof CCLayer)
			layers.add((CCLayer) node);
		for (CCNode child : node.getChildren())
			collectLayers(child, layers);
	}
}
