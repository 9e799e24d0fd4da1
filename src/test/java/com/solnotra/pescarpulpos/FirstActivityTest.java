/*
 * Follows the Leaderboard button end to end. Tapping tag 202 in the menu starts an intent, and the
 * FirstActivity built from it submits the best score, opens the games leaderboards for a result
 * and finishes on Back.
 */
package com.solnotra.pescarpulpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
	@Test
	public void leaderboardSignsInSubmitsTheBestScoreAndOpensTheBoards() {
		HarpoonActivity main = Play.launch();
		Global.g_nMaxScore = 160;
		Play.tap(Play.find(Play.runningLayer(), 202));
		Intent intent = shadowOf(main).getNextStartedActivity();

		FirstActivity first = Robolectric.buildActivity(FirstActivity.class, intent).setup().get();

		String id = first.getString(R.string.leaderboard);
		// Only the start is fixed, since the games client's log line goes on with ", best" and the
		// best kept so far.
		assertTrue(ShadowLog.getLogsForTag("GamesClient").get(0).msg.startsWith("submitScore " + id + " 160,"));
		IntentForResult boards = shadowOf(first).getNextStartedActivityForResult();
		assertEquals(first.RC_UNUSED, boards.requestCode);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", boards.intent.getAction());

		// A back key down alone is enough to finish it.
		first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(first.isFinishing());
	}
}
