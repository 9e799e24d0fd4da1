/*
 * Signs the player into the games service and shows the leaderboards. On creation it either opens
 * the leaderboard at once or starts a user-initiated sign-in. A successful sign-in calls back into
 * onShowLeaderboard, which first submits the stored best score from Global and then launches the
 * all-leaderboards screen. Any action attempted while signed out shows an alert and tries to sign
 * in again.
 */
package com.solnotra.pescarpulpos;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.google.example.games.basegameutils.BaseGameActivity;


public class FirstActivity extends BaseGameActivity {
	final int RC_RESOLVE = 5000, RC_UNUSED = 5001;
    private static final String TAG = "Chartboost";
    final boolean ENABLE_DEBUG = true;
	public boolean bShowLeaderboard = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        enableDebugLog(ENABLE_DEBUG, TAG);

		
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_harpoon);
		
		
		if (isSignedIn()) //If user is already signed in, display the leaderboard
			onShowLeaderboard();
		else
			SignIn();		//Else try to sign in first
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

            boolean result = true;

            // Back closes this activity and returns false, reporting the key as unhandled; all
            // other keys go to the base class.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                result = false;
            } else {
                result = super.onKeyDown(keyCode, event);
            }

            return result;

    }
    
	public void onShowLeaderboard() {
		if (isSignedIn())
		{
			onSubmitScore(R.string.leaderboard, Global.g_nMaxScore);	//Submit Score to the Leaderboard and Display Leaderboard
			startActivityForResult(getGamesClient().getAllLeaderboardsIntent(), RC_UNUSED);
		}
		else
		{
			showAlert(getString(R.string.signing_in));
			SignIn();
		}
    }

    public void onSubmitScore(int leaderboardid, int score) {
    	if (isSignedIn())
    		getGamesClient().submitScore(getString(leaderboardid), score);
    	else
    	{
			showAlert(getString(R.string.signing_in));
			SignIn();
    	}
    }
    
    boolean verifyPlaceholderIdsReplaced() {
        final boolean CHECK_PKGNAME = true;  // set to 'false' to skip the package name check
        boolean bStatus = true;
        // Sign-in is refused while the package still has the sample prefix; SignIn then shows an
        // alert instead of signing in.
        if (CHECK_PKGNAME && getPackageName().startsWith("com.google.example.")) {
            Log.e(TAG, "*** Sample setup problem: " +
                    "package name cannot be com.google.example.*. Use your own " +
                    "package name.");
            bStatus = false;
        }

        return bStatus;
    }

    public void SignIn()
    {
        if (!verifyPlaceholderIdsReplaced()) {
            showAlert("Sample not set up correctly. See README.");
        } else {
            beginUserInitiatedSignIn();
        }
    }
    
	@Override
	public void onSignInFailed() {
		System.out.println("SignIn Failed!");
	}

	@Override
	public void onSignInSucceeded() {
		System.out.println("SignIn Successed!");
		// Completes the loop started in onCreate: once signed in, the best score is submitted and
		// the leaderboards are shown.
		onShowLeaderboard();	//Display LeaderBoard
	}
}
