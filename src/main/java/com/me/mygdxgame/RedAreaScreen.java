/*
 * Runs one round of play. show() builds a sprite batch, a stage with one Sniper and a stage with
 * the gun and target, then installs DetectClick; hide() disposes the batch and both stages, so
 * every entry starts fresh. render draws the background, then the sniper stage only while
 * isGameOver is false, then happyStage and stageGun. As a result, game-over images placed on
 * stageGun stay live after the sniper stops. A touch either aims and tests the snipers for hits,
 * or, once the round is over, checks the retry and menu buttons.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class RedAreaScreen implements Screen{
	
	GameClass gameClass;
	SpriteBatch spriteBatch;
	
	/**
	 * These are static so Sniper can add its game-over images to stageGun. Both are replaced on
	 * every show().
	 */
	static Stage stage,stageGun;
	
	static Sound esound;
    Sound sound;
    RequestSender requestSender;
	
	
	public RedAreaScreen(GameClass gameClass,RequestSender requestSender) {
		
		this.gameClass = gameClass;
		this.requestSender = requestSender;
		sound = Gdx.audio.newSound(Gdx.files.internal("data/shoot.mp3"));
		esound = Gdx.audio.newSound(Gdx.files.internal("data/eshoot.m4a"));
	}
	
	/**
	 * Sniper sets isGameOver on its second shot, and show() clears it. totalKilled survives show()
	 * and is zeroed only by the two buttons below.
	 */
	static boolean isGameOver = false;
	static int totalKilled = 0;
	
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		
		spriteBatch.begin();
		
		spriteBatch.draw(TextureRegionClass.currentArea,0,0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		spriteBatch.end();
		
		if(!isGameOver)
		{
			stage.act();
			stage.draw();
		}
		
		
		TextureRegionClass.happyStage.act();
		TextureRegionClass.happyStage.draw();
		// stageGun keeps acting after game over, which is what runs the moveTo actions on Sniper's
		// game-over images.
		stageGun.act(Gdx.graphics.getDeltaTime());
		stageGun.draw();
		
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
		spriteBatch = new SpriteBatch();
		
		stage = new Stage(Gdx.graphics.getWidth(),Gdx.graphics.getHeight(),true);
		stage.addActor(new Sniper(null,null,requestSender));
		
		stageGun = new Stage(Gdx.graphics.getWidth(),Gdx.graphics.getHeight(),true);
		stageGun.addActor(new GunAndTarget(new Rectangle(400, 30, TextureRegionClass.target.getRegionWidth(),TextureRegionClass.target.getRegionHeight())
									  ,new Rectangle(600,-30,TextureRegionClass.gun.getRegionWidth(),TextureRegionClass.gun.getRegionHeight())));
		Gdx.input.setInputProcessor(new DetectClick());
		isGameOver = false;
		
	}

	@Override
	public void hide() {
		
		// show() builds these again, so each hide releases the ones it built.
		spriteBatch.dispose();
		stage.dispose();
		stageGun.dispose();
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
				gameClass.setScreen(gameClass.mainMenuScreen);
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
			
			if(!isGameOver)
			{
			
				// Touch y grows downward while drawing y grows upward, so it is flipped. On a
				// 480-pixel-high screen, a touch at y 100 aims at 380.
				GunAndTarget.setTargetAndGun(screenX, Gdx.graphics.getHeight() - screenY);
				
				
				// Replace every sniper hit by the target with a new one
				for(int i=0;i<stage.getActors().size;i++)
				{
					Actor actor = stage.getActors().get(i);
					
					Rectangle rectangle = new Rectangle(actor.getX(),actor.getY(),actor.getWidth(),actor.getHeight());
					if(rectangle.overlaps(GunAndTarget.target))
					{
						actor.remove();
						// Each hit sniper is swapped for exactly one new sniper, so the count on
						// stage stays the same. The newcomer starts with no shots fired.
						stage.addActor(new Sniper(null, null,requestSender));
						
							TextureRegionClass.happyStage.addActor(new AddBloodAndSpark(rectangle));
							TextureRegionClass.happyStage.addActor(new Spark(new Rectangle(GunAndTarget.gun.x-20, GunAndTarget.gun.y+GunAndTarget.gun.height-30, 30, 30)));
							totalKilled++;
							 // Stopping first restarts the shot sound on rapid hits instead of
							 // layering copies.
							 sound.stop();
							 sound.play();

						
					}
				}
				
			}
			else
			{
				// The touch becomes a 5 by 5 box at the flipped point for the button tests.
				Rectangle rectangle = new Rectangle(screenX, Gdx.graphics.getHeight() - screenY, 5, 5);
				
				// Retry button
				if(rectangle.overlaps(new Rectangle(Gdx.graphics.getWidth()/2 - TextureRegionClass.retry.getRegionWidth()*2, 100, TextureRegionClass.retry.getRegionWidth(), TextureRegionClass.retry.getRegionHeight())))
				{
					totalKilled = 0;
					// setScreen hides the current screen before showing the new one. If redArea is
					// this screen, the round is rebuilt through hide() and show().
					gameClass.setScreen(gameClass.redArea);
				}
				
				
				// Main menu button
				if(rectangle.overlaps(new Rectangle(Gdx.graphics.getWidth()/2 + TextureRegionClass.retry.getRegionWidth(), 100, TextureRegionClass.mainmenu.getRegionWidth(), TextureRegionClass.mainmenu.getRegionHeight())))
				{
					totalKilled = 0;
					gameClass.setScreen(gameClass.mainMenuScreen);
				}
				
			}
			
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
	
	/**
	 * Sniper calls this on each of its shots; stopping first restarts the sound.
	 */
	static void playSound()
	{
		esound.stop();
		esound.play();
	}

	

}
