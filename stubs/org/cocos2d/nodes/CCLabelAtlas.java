// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabelAtlas extends CCNode {
	private CCLabelAtlas(String string, int itemWidth, int itemHeight) {
		setContentSize(CGSize.make(itemWidth * string.length(), itemHeight));
	}

	public static CCLabelAtlas label(String string, String charMapFile, int itemWidth, int itemHeight, char startChar) {
		// The char map file and start char are ignored.
		return new CCLabelAtlas(string, itemWidth, itemHeight);
	}
}
