/*
 * Checks launching. The first run sets up screen scales, fish animations, default settings and the
 * menu. A later run reads saved settings back, and the menu's two buttons lead to FirstActivity
 * and to a level 1 GameScene.
 */
package com.solnotra.pescarpulpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensTheMenuWithScreenScalesSettingsAndFish() {
		HarpoonActivity activity = Play.launch();

		assertSame(activity, Global.MainActivity);
		assertEquals(1280, Global.G_SWIDTH, 0);
		assertEquals(800, Global.G_SHEIGHT, 0);
		assertEquals(1, Global.G_SCALEX, 0);
		for (int i = 0; i < Global.g_nCntFish; i++)
			assertEquals(2, Global.g_frmFish[i].frames().size());
		assertTrue(Play.runningLayer() instanceof MenuScene);
		SharedPreferences prefs = PreferenceConnector.getPreferences(activity);
		// A first launch stores FIRSTLOADING as true and a best score of 0.
		assertTrue(prefs.getBoolean("FIRSTLOADING", false));
		assertEquals(0, prefs.getInt("MAXSCORE", -1));
	}

	@Test
	public void laterLaunchesReadTheSavedInfoBack() {
		Play.launch();
		Global.g_nMaxScore = 240;
		Global.g_bSoundMute = true;
		Global.updateGameInfo();
		// Clearing the fields shows that the next launch reads them back from preferences rather
		// than keeping them.
		Global.g_nMaxScore = 0;
		Global.g_bSoundMute = false;

		Play.launch();

		assertEquals(240, Global.g_nMaxScore);
		assertTrue(Global.g_bSoundMute);
	}

	@Test
	public void menuPlayStartsAGameAndLeaderboardOpensTheLeaderboards() {
		HarpoonActivity activity = Play.launch();

		// Leaderboard is tapped first, because tapping Play (201) replaces the menu and its
		// buttons.
		Play.tap(Play.find(Play.runningLayer(), 202));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FirstActivity.class.getName(), started.getComponent().getClassName());

		Play.tap(Play.find(Play.runningLayer(), 201));
		GameScene game = (GameScene) Play.runningLayer();
		assertTrue(game.m_sReady.getVisible());
		assertEquals("1", game.m_lbtLevel.getString());
		// A level 1 target lies in 80 to 109 and is printed on the Ready popup.
		assertTrue(game.m_nTarget >= 80 && game.m_nTarget < 110);
		assertEquals("" + game.m_nTarget, game.m_lbtReadyTarget.getString());
	}
}
