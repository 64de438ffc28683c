/*
 * Shows the main menu and turns taps into the choice of play area. Each show clears the shared
 * happyStage, calls TextureRegionClass.setActors and installs a new DetectClick handler. Render
 * then paints the background with this screen's batch, and afterwards acts and draws the stage
 * over it. A touch release is tested against shared rectangles: a panel hit sets currentArea and
 * currentMode, adds that area's actors and switches to gameClass.redArea, while the exit rectangle
 * or BACK ends the app.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Main menu. The menu images slide in on happyStage; a tap on one of the three area panels opens
 * play in that area, and the exit button or BACK closes the app.
 */
public class MainMenuScreen implements Screen{
	
	GameClass gameClass;
	// One batch for every visit, since the menu opens again after each game.
	SpriteBatch spriteBatch = new SpriteBatch();
	
	public MainMenuScreen(GameClass gameClass,RequestSender requestSender) {
		
		this.gameClass = gameClass;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		spriteBatch.begin();
		
		// The background is stretched over the whole window, so it fills any screen size.
		spriteBatch.draw(TextureRegionClass.main_menu_bg,0,0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		spriteBatch.end();
		
		// The stage comes after the background, so the menu images appear on top of it.
		TextureRegionClass.happyStage.act();
		TextureRegionClass.happyStage.draw();
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
		// The images start off screen again on every show and slide in.
		TextureRegionClass.happyStage.clear();
		TextureRegionClass.setActors();
		Gdx.input.setInputProcessor(new DetectClick());
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}
	
	public class DetectClick implements InputProcessor
	{

		@Override
		public boolean keyDown(int keycode) {
			
			if(keycode == Keys.BACK)
			{
				Gdx.app.exit();
			}
			
			return false;
		}

		@Override
		public boolean keyUp(int keycode) {
			return false;
		}

		@Override
		public boolean keyTyped(char character) {
			return false;
		}

		@Override
		public boolean touchDown(int screenX, int screenY, int pointer,
				int button) {
			return false;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) 
		{
			// Input y counts from the top but the rectangles count from the bottom, so y is
			// flipped. On a 480-high screen, a release at screenY 100 tests y 380. The 5x5 box
			// gives the point a small area for the overlap tests.
			Rectangle rectangle = new Rectangle(screenX, Gdx.graphics.getHeight() - screenY, 5, 5);
			
			// Only the first rectangle hit counts, in the order tested here.
			if(rectangle.overlaps(TextureRegionClass.galaxyRRect))
			{
				TextureRegionClass.currentArea = TextureRegionClass.Area1;
				TextureRegionClass.currentMode = 1;
				TextureRegionClass.addActors1Stage();
				// All three panels open the same redArea screen. The area is told apart only by
				// currentArea and currentMode, set just before.
				gameClass.setScreen(gameClass.redArea);
			}
			else if(rectangle.overlaps(TextureRegionClass.galaxyGRect))
			{
				TextureRegionClass.currentArea = TextureRegionClass.Area2;
				TextureRegionClass.currentMode = 2;
				TextureRegionClass.addActors2Stage();
				gameClass.setScreen(gameClass.redArea);
			}
			else if(rectangle.overlaps(TextureRegionClass.galaxyBRect))
			{
				TextureRegionClass.currentArea = TextureRegionClass.Area3;
				TextureRegionClass.currentMode = 3;
				TextureRegionClass.addActors3Stage();
				gameClass.setScreen(gameClass.redArea);
			}
			else if(rectangle.overlaps(TextureRegionClass.exitRect))
			{
				Gdx.app.exit();
			}
			
			// Returning false leaves the event unmarked as handled.
			return false;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			return false;
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) {
			return false;
		}

		@Override
		public boolean scrolled(int amount) {
			return false;
		}
		
	}

}
