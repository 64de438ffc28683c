/*
 * Draws the splash picture stretched over the whole screen and adds up each frame's delta. Once
 * the sum passes 2 seconds, render switches the game to its main menu screen. The batch is made in
 * show, so show has to run before render.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows the splash picture over the whole screen, then opens the main menu after about two
 * seconds of frame time.
 */
public class SplashScreen implements Screen{

	GameClass gameClass;
	SpriteBatch spriteBatch;
	
	float time = 0;
	
	public SplashScreen(GameClass gameClass) {
		
		this.gameClass = gameClass;
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		spriteBatch.begin();
		
		spriteBatch.draw(TextureRegionClass.splashTextureRegion,0,0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		spriteBatch.end();
		
		time += delta;
		// time is not reset in show, so a second visit would hand over on its first frame.
		if(time > 2)
		{
			gameClass.setScreen(gameClass.mainMenuScreen);
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
		spriteBatch = new SpriteBatch();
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

}
