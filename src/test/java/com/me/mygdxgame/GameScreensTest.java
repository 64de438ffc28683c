/*
 * Robolectric tests that start the app through GameRunner on an 800x480 surface and drive it by
 * frames, taps and BACK. They check screen changes, happyStage and the area globals in
 * TextureRegionClass.
 */
package com.me.mygdxgame;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/** Splash and main menu, from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

	@Test
	public void splashOpensTheMenuByItself() throws Exception {
		GameRunner runner = new GameRunner();
		assertSame(runner.game.splashScreen, runner.game.getScreen());
		runner.toMenu();
		assertSame(runner.game.mainMenuScreen, runner.game.getScreen());
		runner.framesAt60(40);
		// 40 frames at 16 ms give the slide-in time to end, when the third panel's image sits on
		// the y of the rectangle that touchUp tests.
		assertEquals(10, TextureRegionClass.happyStage.getActors().size);
		assertEquals(TextureRegionClass.galaxyBRect.y, TextureRegionClass.galaxyBImage.getY(), 0);
	}

	@Test
	public void eachPanelOpensItsArea() throws Exception {
		GameRunner runner = new GameRunner();
		runner.toMenu();
		TextureRegion[][] areas = {
				{ TextureRegionClass.Area1, TextureRegionClass.Area1Sp1, TextureRegionClass.Area1Sp2, TextureRegionClass.Area1Sp3 },
				{ TextureRegionClass.Area2, TextureRegionClass.Area2Sp1, TextureRegionClass.Area2Sp2, TextureRegionClass.Area2Sp3 },
				{ TextureRegionClass.Area3, TextureRegionClass.Area3Sp1, TextureRegionClass.Area3Sp2, TextureRegionClass.Area3Sp3 } };
		// Panel x centres are tapped at y 240 from the top, which touchUp turns into 480 - 240 =
		// 240 from the bottom.
		int[] panelX = { 144, 398, 668 };
		for (int i = 0; i < 3; i++) {
			// The menu is shown again before each tap, since a panel tap moves to redArea; show
			// also rebuilds happyStage.
			runner.game.setScreen(runner.game.mainMenuScreen);
			runner.tap(panelX[i], 240);
			assertSame(runner.game.redArea, runner.game.getScreen());
			assertSame(areas[i][0], TextureRegionClass.currentArea);
			assertEquals(i + 1, TextureRegionClass.currentMode);
			Array<Actor> sprites = TextureRegionClass.happyStage.getActors();
			// The area's three sprite images must replace the menu actors, in order.
			assertEquals(3, sprites.size);
			for (int j = 0; j < 3; j++)
				assertSame(areas[i][j + 1], ((TextureRegionDrawable) ((Image) sprites.get(j)).getDrawable()).getRegion());
		}
	}

	@Test
	public void exitButtonClosesTheAppAndOtherTapsDoNothing() throws Exception {
		GameRunner runner = new GameRunner();
		runner.toMenu();
		// A corner tap hits no rectangle; (516, 432) is inside the exit button.
		runner.tap(780, 20);
		assertSame(runner.game.mainMenuScreen, runner.game.getScreen());
		assertFalse(runner.activity.isFinishing());
		runner.tap(516, 432);
		assertTrue(runner.activity.isFinishing());
	}

	@Test
	public void backInTheMenuClosesTheApp() throws Exception {
		GameRunner runner = new GameRunner();
		runner.toMenu();
		runner.back();
		assertTrue(runner.activity.isFinishing());
	}
}
