// Stand-in for the Play Games sign-in helper, which no registry serves (no account service here):
// a sign-in that the user starts succeeds at once.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

public abstract class BaseGameActivity extends Activity {
	private final GamesClient gamesClient = new GamesClient();
	private boolean signedIn;
	private boolean debugLog;
	private String debugTag = "BaseGameActivity";

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	protected void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	protected GamesClient getGamesClient() {
		return gamesClient;
	}

	protected boolean isSignedIn() {
		return signedIn;
	}

	protected void beginUserInitiatedSignIn() {
		// Connects to nothing; the real helper connects and can fail.
		signedIn = true;
		if (debugLog)
			Log.d(debugTag, "Signed in");
		onSignInSucceeded();
	}

	protected void showAlert(String message) {
		new AlertDialog.Builder(this).setMessage(message).setNeutralButton(android.R.string.ok, null).create().show();
	}
}
