// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode {
	private static final HashMap<String, CGSize> textureSizes = new HashMap<>();

	private int opacity = 255;
	private boolean flipX;
	private ccColor3B color = new ccColor3B(255, 255, 255);

	protected CCSprite() {
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
	}

	public CCSprite(String file) {
		this();
		setContentSize(textureSize(file));
	}

	public static CCSprite sprite(String file) {
		return new CCSprite(file);
	}

	public static CCSprite sprite(String name, boolean isFrame) {
		// isFrame is ignored: the name is always opened as an image asset, unlike the engine's
		// frame cache lookup.
		return new CCSprite(name);
	}

	// Width and height from the PNG header of the asset; a missing image fails here.
	static CGSize textureSize(String file) {
		CGSize size = textureSizes.get(file);
		if (size == null) {
			try (DataInputStream in = new DataInputStream(CCDirector.sharedDirector().getActivity().getAssets().open(file))) {
				in.skipBytes(16);
				size = CGSize.make(in.readInt(), in.readInt());
			} catch (IOException e) {
				throw new IllegalStateException("image asset " + file, e);
			}
			textureSizes.put(file, size);
		}
		return size;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
