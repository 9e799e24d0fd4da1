// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.nodes;

import android.graphics.Typeface;

import java.util.HashMap;

public class CCLabel extends CCSprite {
	private static final HashMap<String, Typeface> fonts = new HashMap<>();

	private String string;

	// The font is read from the assets, so a missing font fails here.
	private CCLabel(String string, String fontName) {
		if (!fonts.containsKey(fontName))
			fonts.put(fontName, Typeface.createFromAsset(CCDirector.sharedDirector().getActivity().getAssets(), fontName));
		this.string = string;
	}

	/**
	 * The font size is ignored and the content size stays zero.
	 */
	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		return new CCLabel(string, fontName);
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
	}
}
