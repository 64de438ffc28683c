/*
 * Robolectric tests of play in an area, reached as a user would: splash, menu, then a panel tap.
 * They read the game's statics on RedAreaScreen, GunAndTarget and TextureRegionClass directly, and
 * take the sniper as the first actor on RedAreaScreen.stage. They check aiming, kills, enemy fire,
 * the game-over overlay and its buttons, BACK, and a sniper's route to its spot.
 */
package com.me.mygdxgame;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/** Play, enemy fire, game over and BACK, from MainActivity's start through the menu. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/**
	 * Panel x centres from the menu tests; play taps them at y 240.
	 */
	static final int AREA_1 = 144, AREA_3 = 668;

	static GameRunner play(int panelX) throws Exception {
		GameRunner runner = new GameRunner();
		runner.toMenu();
		runner.tap(panelX, 240);
		return runner;
	}

	static Sniper sniper() {
		return (Sniper) RedAreaScreen.stage.getActors().get(0);
	}

	/** Taps the middle of the current sniper. */
	static void hitTheSniper(GameRunner runner) {
		Sniper sniper = sniper();
		// Tap y is from the top, so the sniper's bottom-up centre is flipped against the 480-high
		// surface: y 100 and height 40 give 480 - 100 - 20 = 360.
		runner.tap(sniper.getX() + sniper.getWidth() / 2, 480 - sniper.getY() - sniper.getHeight() / 2);
	}

	static void untilGameOver(GameRunner runner) {
		// 400 frames bound the wait, so a game that never ends fails on the assert rather than
		// hanging.
		for (int i = 0; i < 400 && !RedAreaScreen.isGameOver; i++)
			runner.frames(1);
		assertTrue(RedAreaScreen.isGameOver);
	}

	@Test
	public void aMissMovesTheAimAndAHitKillsTheSniper() throws Exception {
		GameRunner runner = play(AREA_1);
		int killed = RedAreaScreen.totalKilled;
		Sniper sniper = sniper();

		runner.tap(100, 20);
		// A tap at (100, 20) from the top is (100, 460) bottom-up; the target is centred there and
		// the gun sits 70 to its right.
		assertEquals(100 - GunAndTarget.target.width / 2, GunAndTarget.target.x, 0);
		assertEquals(460 - GunAndTarget.target.height / 2, GunAndTarget.target.y, 0);
		assertEquals(GunAndTarget.target.x + 70, GunAndTarget.gun.x, 0);
		assertEquals(killed, RedAreaScreen.totalKilled);
		assertSame(sniper, sniper());

		hitTheSniper(runner);
		assertEquals(killed + 1, RedAreaScreen.totalKilled);
		assertEquals(1, RedAreaScreen.stage.getActors().size);
		assertNotSame(sniper, sniper());
		Array<Actor> effects = TextureRegionClass.happyStage.getActors();
		assertTrue(effects.get(effects.size - 2) instanceof AddBloodAndSpark);
		assertTrue(effects.peek() instanceof Spark);
	}

	@Test
	public void theSecondEnemyShotEndsTheGame() throws Exception {
		GameRunner runner = play(AREA_1);
		untilGameOver(runner);
		Sniper sniper = sniper();
		assertEquals(2, sniper.bulletShoot);
		// The gun and target, then black, Game Over, Retry, Main Menu, Killed and the count.
		Array<Actor> overlay = RedAreaScreen.stageGun.getActors();
		assertEquals(7, overlay.size);
		assertEquals(RedAreaScreen.totalKilled, ((score) overlay.peek()).value);

		// 60 more frames must not add a third shot once the game is over.
		runner.frames(60);
		assertEquals(2, sniper.bulletShoot);
		GameRunner.idleUiThread();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void retryAndMainMenuStartAgainWithNoKills() throws Exception {
		GameRunner runner = play(AREA_1);
		untilGameOver(runner);
		// (400, 50) lies outside Retry and Main Menu, so the game stays over.
		runner.tap(400, 50);
		assertTrue(RedAreaScreen.isGameOver);
		assertSame(runner.game.redArea, runner.game.getScreen());

		// Managed meshes are recorded before Retry, so Retry must release as many batches as it
		// creates.
		String meshes = Mesh.getManagedStatus();
		runner.tap(90, 360);
		assertFalse(RedAreaScreen.isGameOver);
		assertEquals("the old batches are released", meshes, Mesh.getManagedStatus());
		assertEquals(0, RedAreaScreen.totalKilled);
		assertSame(runner.game.redArea, runner.game.getScreen());

		hitTheSniper(runner);
		assertEquals(1, RedAreaScreen.totalKilled);
		untilGameOver(runner);
		runner.tap(600, 360);
		assertEquals(0, RedAreaScreen.totalKilled);
		assertSame(runner.game.mainMenuScreen, runner.game.getScreen());
	}

	@Test
	public void backInPlayOpensTheMenuAndTheAppStays() throws Exception {
		GameRunner runner = play(AREA_1);
		runner.back();
		assertSame(runner.game.mainMenuScreen, runner.game.getScreen());
		assertFalse(runner.activity.isFinishing());
	}

	/** Spot 3 steps left and spot 1 in mode 3 steps down; each stops by its spot, then fires. */
	@Test
	public void snipersStepToTheirSpotsThenFire51FramesApart() throws Exception {
		GameRunner runner = play(AREA_3);
		float[][] spots = { { 315, 180 }, { 200, 200 } };
		for (float[] spot : spots) {
			runner.game.setScreen(runner.game.redArea);
			Sniper sniper = sniper();
			// setRectangle(1) is called until it picks the wanted spot's moved rectangle.
			do
				sniper.setRectangle(1);
			while (sniper.movedRectangle.x != spot[0] || sniper.movedRectangle.y != spot[1]);

			int frame = 0, firstShot = 0;
			while (sniper.bulletShoot < 2 && frame < 300) {
				runner.frames(1);
				frame++;
				if (sniper.bulletShoot == 1 && firstShot == 0) {
					firstShot = frame;
					assertEquals(0, sniper.movementOnX);
					assertEquals(0, sniper.movementOnY);
					assertEquals(spot[0], sniper.rectangle.x, 3);
					assertEquals(spot[1], sniper.rectangle.y, 2);
				}
			}
			// For both spots, the two shots must come exactly 51 frames apart.
			assertEquals(51, frame - firstShot);
		}
	}
}
