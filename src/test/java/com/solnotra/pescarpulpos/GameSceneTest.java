/*
 * Plays GameScene through the Play helpers and checks its timing and scoring: the Ready popup and
 * clock, fish spawning and swimming, the hook's catch, and the Time Up and Game Over branches.
 * Play.idle advances the main looper, so the waits in each test add up to the game time of each
 * check.
 */
package com.solnotra.pescarpulpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {
	/** Drops the hook on the fish put in its path and waits until it is up again. */
	private static void catchFish(GameScene game, int type, int size) {
		// Three seconds covers both the drop and the lift; in the catch test the lift is over
		// about 2.65 s after the touch.
		Play.fishUnderHook(game, type, size, 300);
		Play.touch(100, 400);
		Play.idle(3);
	}

	private static int interstitials() {
		return ShadowLog.getLogsForTag("Chartboost").size();
	}

	@Test
	public void readyPopupHidesAfterThreeSecondsThenTheClockRunsFromFull() {
		Play.launch();
		Play.tap(Play.find(Play.runningLayer(), 201));
		GameScene game = (GameScene) Play.runningLayer();

		// At 2.9 s Ready is up and touches are off; at 3.1 s it is gone, touches are on and the
		// clock is full at 60.
		Play.idle(2.9);
		assertTrue(game.m_sReady.getVisible());
		assertFalse(game.isTouchEnabled());
		Play.idle(0.2);
		assertFalse(game.m_sReady.getVisible());
		assertTrue(game.isTouchEnabled());
		assertEquals(60, game.m_nTimer);
		assertEquals(100, game.m_sClock.getPercentage(), 0);
		// With 59 left the clock reads 59 / 60 x 100, about 98.33 percent.
		Play.idle(1);
		assertEquals(59, game.m_nTimer);
		assertEquals(59 / 60f * 100, game.m_sClock.getPercentage(), 0.01);
	}

	@Test
	public void fishOfTheLevelsTypesAppearEveryFiftyMinusTwiceTheLevelFrames() {
		Play.launch();
		Play.tap(Play.find(Play.runningLayer(), 201));

		// Level 1 adds a fish every 50 - 2 x 1 = 48 frames of 0.016 s: none after 47 frames, one
		// after 48 and ten after 48 x 10.
		Play.idle(0.016 * 47);
		assertEquals(0, Global.g_aryFish.size());
		Play.idle(0.016);
		assertEquals(1, Global.g_aryFish.size());
		Play.idle(0.016 * 48 * 9);
		assertEquals(10, Global.g_aryFish.size());
		for (Fish fish : Global.g_aryFish) {
			assertTrue(fish.m_nFishType < 3);
			assertTrue(fish.m_nSize == Global.FISH_NORMAL || fish.m_nSize == Global.FISH_SMALL);
		}
	}

	@Test
	public void fishSwimStraightOrInHopsAndLeaveAtTheFarSide() {
		GameScene game = Play.startLevel();
		Fish straight = new Fish(1, Global.FISH_NORMAL, game);	// 15 s across
		Fish hopper = new Fish(2, Global.FISH_NORMAL, game);	// 10 hops of 1 s, 1.5 s apart
		Global.g_aryFish.add(straight);
		float straightFrom = straight.getPosition().x;
		// The straight fish ends 100 past either edge of 1280, so it travels 1480; the hopper
		// covers the same 1480 in ten hops of 148.
		float straightTo = straight.m_nDirection == Fish.DIRECTION_TO_LEFT ? -100 : 1380;
		float hopperFrom = hopper.getPosition().x;
		float hop = (hopper.m_nDirection == Fish.DIRECTION_TO_LEFT ? -1 : 1) * (1280 + 200) / 10f;

		Play.idle(1);
		assertEquals(hopperFrom + hop, hopper.getPosition().x, 3);
		Play.idle(1.4);
		assertEquals(hopperFrom + hop, hopper.getPosition().x, 3);
		// 7.5 s is half of the straight fish's 15 s, so it sits at the midpoint.
		Play.idle(5.1);
		assertEquals((straightFrom + straightTo) / 2, straight.getPosition().x, 5);
		// At 15.1 s the straight fish is gone from both the scene and the list, while the hopper
		// is still swimming.
		Play.idle(7.6);
		assertNull(straight.getParent());
		assertFalse(Global.g_aryFish.contains(straight));
		assertTrue(hopper.getParent() != null);
		Play.idle(10);
		assertNull(hopper.getParent());
	}

	@Test
	public void theHookCatchesTheFishItTouchesAndThisTripGrows() {
		GameScene game = Play.startLevel();
		float ropeScale = game.m_sRope.getScaleY();
		Fish first = Play.fishUnderHook(game, 3, Global.FISH_NORMAL, 300);
		Fish second = Play.placeFish(game, 5, Global.FISH_NORMAL, 300);

		Play.touch(100, 400);
		// At 0.45 s nothing is caught yet. By 0.55 s type 3 (30) and type 5 (50) hang from the
		// hook and are out of the list.
		Play.idle(0.45);
		assertTrue(game.m_bFalling);
		assertEquals(0, game.m_nGetScore);
		Play.idle(0.1);
		assertEquals(30 + 50, game.m_nGetScore);
		assertEquals(2, game.m_sHook.getChildren().size());
		assertNull(first.getParent());
		assertNull(second.getParent());
		assertTrue(Global.g_aryFish.isEmpty());
		Play.idle(2.1);
		assertFalse(game.m_bLifting);
		assertEquals(ropeScale, game.m_sRope.getScaleY(), 0.001);
		assertEquals(0, game.m_sHook.getChildren().size());
		assertEquals(80, game.m_nScore);
		assertEquals("80", game.m_lbtThisTrip.getString());
		assertEquals("80", game.m_lbtScored.getString());
		Play.idle(2.1);
		assertFalse(game.m_sScored.getVisible());
	}

	@Test
	public void smallFishScoreHalfAndTypeZeroEndsTheDropWithNothing() {
		GameScene game = Play.startLevel();
		// A small type 3 scores 15, half of a normal one's 30.
		catchFish(game, 3, Global.FISH_SMALL);
		assertEquals(15, game.m_nScore);

		// The hook meets the type 0 fish at y 500 first and turns back empty, so the fish at y 150
		// below is never reached.
		Fish zero = Play.fishUnderHook(game, 0, Global.FISH_NORMAL, 500);
		Fish below = Play.placeFish(game, 7, Global.FISH_NORMAL, 150);
		Play.touch(100, 400);
		Play.idle(0.3);
		assertTrue(game.m_bLifting);
		Play.idle(2);
		assertFalse(game.m_bLifting);
		assertEquals(0, game.m_nGetScore);
		assertEquals(15, game.m_nScore);
		assertTrue(Global.g_aryFish.contains(zero));
		assertTrue(Global.g_aryFish.contains(below));
	}

	@Test
	public void reachingTheTargetGivesTimeUpAndContinueStartsTheNextLevel() {
		GameScene game = Play.startLevel();
		catchFish(game, 7, Global.FISH_NORMAL);
		catchFish(game, 7, Global.FISH_NORMAL);
		// Ready's 3.1 s, two 3 s catches and 54 s bring the clock to zero with 160 past any level
		// 1 target, so Time Up shows.
		Play.idle(54);
		assertEquals(0, game.m_nTimer);
		assertFalse(game.isTouchEnabled());
		assertTrue(game.m_sTimeUp.getVisible());
		assertFalse(game.m_sGameOver.getVisible());

		// Continue, tag 103, starts level 2: the total is kept, the trip is zeroed, the spawn
		// interval is 50 - 4 = 46 and four fish types are possible.
		Play.tap(Play.find(game, 103));
		assertFalse(game.m_sTimeUp.getVisible());
		assertTrue(game.m_sReady.getVisible());
		assertEquals("2", game.m_lbtLevel.getString());
		assertEquals("160", game.m_lbtTotalScore.getString());
		assertEquals("0", game.m_lbtThisTrip.getString());
		assertTrue(game.m_nTarget >= 160 && game.m_nTarget < 220);
		assertEquals(46, game.m_nCntAddFish);
		assertEquals(4, Global.g_nCntPossibleFish);

		// With nothing caught, level 2 ends after 3 s of Ready plus 60 s, saving 160 as the best.
		Play.idle(63.1);
		assertTrue(game.m_sGameOver.getVisible());
		assertEquals(160, Global.g_nMaxScore);
		assertEquals(160, PreferenceConnector.readInteger(Global.MainActivity, "MAXSCORE", 0));
	}

	@Test
	public void scaleAnimationByEndsAtTheTargetScale() {
		GameScene game = Play.startLevel();
		Global.scaleAnimation(game.m_sReady, 1, 2, 1, false);
		Play.idle(1.1);
		assertEquals(2, game.m_sReady.getScale(), 0.001f);
	}

	@Test
	public void cashMissingTheTargetReplayAndMenuEndOrRestartTheGame() {
		GameScene game = Play.startLevel();
		// A score equal to the target counts as reached; Cash, tag 104, then ends the game with no
		// interstitial.
		game.m_nScore = game.m_nTarget;
		Play.idle(60);
		Play.tap(Play.find(game, 104));
		assertFalse(game.m_sTimeUp.getVisible());
		assertTrue(game.m_sGameOver.getVisible());
		assertEquals(game.m_nTarget, Global.g_nMaxScore);
		assertEquals(0, interstitials());

		Play.tap(Play.find(game, 101));
		GameScene replay = (GameScene) Play.runningLayer();
		assertNotSame(game, replay);
		assertEquals("1", replay.m_lbtLevel.getString());
		Play.idle(3.1);
		// One short of the target goes straight to Game Over and shows one interstitial.
		replay.m_nScore = replay.m_nTarget - 1;
		Play.idle(60);
		assertFalse(replay.m_sTimeUp.getVisible());
		assertTrue(replay.m_sGameOver.getVisible());
		assertEquals(1, interstitials());

		Play.tap(Play.find(replay, 102));
		assertTrue(Play.runningLayer() instanceof MenuScene);
	}
}
