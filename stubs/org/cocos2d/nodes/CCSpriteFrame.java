// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCSpriteFrame {
	private final CGSize size;

	CCSpriteFrame(String file) {
		size = CCSprite.textureSize(file);
	}
}
