// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.sound;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundEngine {
	private static final SoundEngine sharedEngine = new SoundEngine();

	public static SoundEngine sharedEngine() {
		return sharedEngine;
	}

	// Plays the raw resource once through Android's media player.
	public void playEffect(Context context, int resId) {
		MediaPlayer player = MediaPlayer.create(context, resId);
		if (player != null) {
			player.setOnCompletionListener(MediaPlayer::release);
			player.start();
		}
	}
}
