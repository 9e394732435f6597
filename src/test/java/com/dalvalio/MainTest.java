/*
 * Robolectric tests that play Main through Play by tapping, holding the plane at a height or
 * idling the main looper, then read the scene's children, the menu item IDs and Main's fields.
 * They cover the start menu, running, pausing, game over, restart, wall gaps and scoring.
 * Play.idle advances the looper clock, so timed behaviour such as the splash's dismissal and new
 * walls is checked by idling past it. The list constants hold the expected item IDs for each
 * state, compared in order against Play.menu.
 */
package com.dalvalio;

import static com.dalvalio.Play.FIRST;
import static com.dalvalio.Play.PAUSE;
import static com.dalvalio.Play.SECOND;
import static com.dalvalio.Play.SKY;
import static com.dalvalio.Play.START;
import static com.dalvalio.Play.TICK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each part of the game as a player starts it, then the rules those parts rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * RUNNING holds only the pause button, so a menu scene is up even while the plane flies; an
	 * empty list would mean no child scene at all.
	 */
	static final List<Integer> START_MENU = Arrays.asList(Main.StartMenu),
			RUNNING = Arrays.asList(Main.PauseMenu),
			PAUSED = Arrays.asList(Main.ContinueMenu, Main.ExitMenu),
			OVER = Arrays.asList(Main.RestartMenu, Main.ExitMenu);
	/**
	 * JUnit builds a new test instance for each test, so each test starts from a freshly launched
	 * Main.
	 */
	final Play play = new Play();

	@Test
	public void launchLoadsEverythingAndWaitsOnTheStartMenu() throws Exception {
		// The splash is the newest dialog from setup and must still be showing before any looper
		// time passes.
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		// Every texture region and sound declared on Main, private ones included, must be loaded
		// by the end of setup.
		for (Field field : Main.class.getDeclaredFields()) {
			if (field.getType() == TiledTextureRegion.class || field.getType() == Sound.class) {
				assertNotNull(field.getName(), Play.get(play.main, field.getName()));
			}
		}
		assertEquals(START_MENU, play.menu());
		assertTrue(play.shows(play.main.alert));
		float y = play.plane().getY();
		// 2.5 s outlasts the splash's 2 s delay, and the unchanged y shows the plane does not fall
		// before Start.
		play.idle(2.5);
		assertFalse(splash.isShowing());
		assertEquals(y, play.plane().getY(), 0);
		assertEquals(View.INVISIBLE, play.main.relativeLayout.getVisibility());
		assertFalse(Play.<Boolean> get(play.main, "adshow"));
		assertFalse(ShadowLog.getLogsForTag("statistics").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("analyse").isEmpty());
	}

	@Test
	public void startShowsThePauseButtonAndScoreAndHops() {
		play.tap(START);
		play.idle(0.1);
		assertEquals(RUNNING, play.menu());
		assertFalse(play.shows(play.main.alert));
		assertEquals("0", play.score());
		// A y under 350 and a first wall left of 520 after 0.1 s show that Start makes the plane
		// hop and the walls scroll.
		assertTrue(play.plane().getY() < 350);
		assertTrue(play.main.passWall.get(0).getX() < 520);
	}

	@Test
	public void tapHopsAndClicksEveryOtherTap() {
		play.tap(START);
		play.idle(0.6);
		float y = play.plane().getY();
		play.tap(SKY);
		// The counter stays 0 after the first sky tap and reads 1 after the second.
		assertEquals(0, play.main.msoundC);
		play.idle(0.1);
		assertTrue(play.plane().getY() < y - 30);
		play.tap(SKY);
		assertEquals(1, play.main.msoundC);
	}

	@Test
	public void wallsComeEveryFiveSecondsScrollAndScoreWhenPassed() {
		play.tap(START);
		Wall first = play.main.passWall.get(0);
		play.fly(5.5);
		// The expected x is 520 plus 5.5 s times bgSpeed, with 2 px allowed for tick rounding.
		assertEquals(520 + Main.bgSpeed * 5.5, first.getX(), 2);
		// The score stays 0 at 5.5 s and reads 1 by 6 s, so the first wall scores once it is
		// passed.
		assertEquals(2, play.main.passWall.size());
		assertEquals("0", play.score());
		play.fly(0.5);
		assertEquals("1", play.score());
	}

	@Test
	public void bulletsBreakBlocksIntoPiecesThatVanish() {
		play.tap(START);
		int blocks = play.on(Wall.class).size();
		play.hold(0.5, play.belowGap());
		assertEquals(2, play.on(Bullet.class).size());
		// Up to 100 more ticks wait for the first hit, since the wall must scroll into bullet
		// range first.
		for (int t = 0; t < 100 && play.on(WallPice.class).isEmpty(); t++) {
			play.hold(TICK, play.belowGap());
		}
		assertTrue(play.on(WallPice.class).size() >= 3);
		// After 0.05 s every piece must be gone and at least one block removed.
		play.idle(0.05);
		assertTrue(play.on(WallPice.class).isEmpty());
		assertTrue(play.on(Wall.class).size() < blocks);
	}

	@Test
	public void theOutlineOnABlockEndsTheRunWithABombOnTheFloor() {
		play.tap(START);
		Wall first = play.main.passWall.get(0);
		// Through the gap until the wall is under the plane, then down onto the blocks below it.
		for (int t = 0; t < 6 / TICK && first.getX() > 150; t++) {
			play.fly(TICK);
		}
		for (int t = 0; t < 2 / TICK && Play.<Integer> get(play.main, "mystate") == 1; t++) {
			play.idle(TICK); // while running
		}
		// A y above 560 when the run ends means the plane hit a block, not the floor.
		assertTrue(play.plane().getY() < 560);
		play.idle(1);
		assertGameOver();
	}

	/**
	 * After 0.1 s the over menu is up, the plane is parked at y 610, and the first AnimatedSprite
	 * on the scene, the bomb, sits at the plane's x and at y 610.
	 */
	void assertGameOver() {
		play.idle(0.1);
		assertEquals(OVER, play.menu());
		assertEquals(610, play.plane().getY(), 0);
		AnimatedSprite bomb = play.on(AnimatedSprite.class).get(0);
		assertEquals(play.plane().getX(), bomb.getX(), 0);
		assertEquals(610, bomb.getY(), 0);
	}

	@Test
	public void restartStartsANewRun() {
		play.tap(START);
		play.fly(3);
		play.idle(2.5);
		Sprite plane = play.plane();
		play.tap(FIRST);
		play.idle(TICK);
		assertEquals(RUNNING, play.menu());
		// Restart must build a new plane sprite, reset the score to 0, leave a single wall and
		// clear bombs and bullets.
		assertNotSame(plane, play.plane());
		assertEquals("0", play.score());
		assertEquals(1, play.main.passWall.size());
		assertTrue(play.on(AnimatedSprite.class).isEmpty() && play.on(Bullet.class).isEmpty());
	}

	@Test
	public void pauseButtonBackKeyAndBackgroundPauseAndContinueGoesOn() {
		play.tap(START);
		play.tap(PAUSE);
		assertEquals(PAUSED, play.menu());
		float y = play.plane().getY(), x = play.main.passWall.get(0).getX();
		play.idle(1);
		// Over 1 s of pause neither the plane nor the first wall may move.
		assertEquals(y, play.plane().getY(), 0);
		assertEquals(x, play.main.passWall.get(0).getX(), 0);
		play.tap(FIRST);
		assertEquals(RUNNING, play.menu());
		play.idle(0.1);
		assertTrue(play.plane().getY() < y - 30);
		back();
		assertEquals(PAUSED, play.menu());
		play.tap(FIRST);
		// Sending the activity to the background while running must bring the paused menu up.
		play.controller.pause();
		assertEquals(PAUSED, play.menu());
		play.controller.resume();
		play.tap(SECOND);
		assertTrue(play.main.isFinishing());
	}

	void back() {
		// A full press, down then up, as the system sends for Back.
		play.main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		play.main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backAndBackgroundLeaveTheStartAndGameOverMenus() {
		back();
		// On the start menu neither Back nor a background and return changes the menu or finishes
		// the activity.
		play.controller.pause().resume();
		assertEquals(START_MENU, play.menu());
		assertFalse(play.main.isFinishing());
		play.tap(START);
		// Two seconds without taps end the run, and the over state must survive a background and
		// return.
		play.idle(2);
		play.controller.pause().resume();
		assertGameOver();
		back();
		assertEquals(OVER, play.menu());
		play.tap(SECOND);
		assertTrue(play.main.isFinishing());
	}

	@Test
	public void leavingTheScreenAtTheTopEndsTheRun() {
		play.tap(START);
		// A target of y -1000 taps every tick, so the plane climbs off the top.
		play.hold(1.5, -1000);
		back();
		play.tap(PAUSE);
		play.idle(2);
		assertGameOver();
	}

	/** Gaps of 10 to 19 rows from row 5 to 24 down to 42 at most; each wall passed scores once. */
	@Test
	public void everyWallHasItsGapAndScoresOnce() {
		play.tap(START);
		Wall wall = null;
		for (int t = 0; t < 56 / TICK; t++) {
			if (play.newestWall() != wall) {
				wall = play.newestWall();
				List<Integer> left = new ArrayList<Integer>(), right = new ArrayList<Integer>();
				for (Wall block : play.on(Wall.class)) {
					// Only blocks right of x 450 belong to the newest wall, built at 520; a
					// block's row is its y over 13, rounded.
					if (block.getX() > 450) {
						(block.isLeft ? left : right).add(Math.round(block.getY() / 13));
					}
				}
				assertEquals(left, right);
				// With 52 rows, 0 to 51, first is the gap's top row and last = first + 51 - blocks
				// its bottom; 40 blocks and first 10 give last 21, a 12-row gap.
				int first = 0, last = 51 - left.size();
				while (left.contains(first)) {
					first++;
				}
				last += first;
				assertTrue(first >= 5 && first <= 24 && last <= 42);
				assertTrue(last - first >= 9 && last - first <= 18);
				for (int row = first; row <= last; row++) {
					assertFalse(left.contains(row));
				}
			}
			play.fly(TICK);
		}
		// Eleven walls passed in 56 s of flying give a score of 11.
		assertEquals("11", play.score());
	}

	@Test
	public void blocksBreakOnlyLeftOf470AndBulletsAndBlocksGoPastTheEdges() {
		play.tap(START);
		Set<WallPice> seen = new HashSet<WallPice>();
		for (int t = 0; t < 12 / TICK; t++) {
			play.fly(TICK);
			// A piece first seen has flown from its block for one tick, at under 300 px/s.
			for (WallPice piece : play.on(WallPice.class)) {
				if (seen.add(piece)) {
					assertTrue(piece.getX() < 470 + 300 * TICK);
				}
			}
			// Checked every tick for 12 s: bullets must be gone before x 500 and blocks before x
			// -40.
			for (Bullet bullet : play.on(Bullet.class)) {
				assertTrue(bullet.getX() < 500);
			}
			for (Wall block : play.on(Wall.class)) {
				assertTrue(block.getX() > -40);
			}
		}
	}
}
