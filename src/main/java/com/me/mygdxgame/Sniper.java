/*
 * A sniper actor picks one of six spawn layouts, waits, then fires at the player. setRectangle
 * fills two rectangles: movedRectangle, the spot where the sprite is drawn and hit-tested, and
 * rectangle, which steps toward it by 3 on x and 2 on y each frame and sets the drawn size. draw
 * advances those steps, and once both are zero it counts down to a shot. The second shot sets
 * RedAreaScreen.isGameOver and drops in the game-over panel, which also calls showAds.
 * RedAreaScreen then stops acting and drawing this stage, so no further shots follow.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Sniper extends Actor {

	Rectangle rectangle, movedRectangle;

	/**
	 * Per-frame step of rectangle toward movedRectangle; zero on an axis means that axis has
	 * arrived.
	 */
	int movementOnX = 0, movementOnY = 0;
	
	/**
	 * time counts frames until the next shot. bulletShoot counts only this sniper's shots, so a
	 * replacement sniper starts again at zero.
	 */
	int time = 50, bulletShoot = 0;

	RequestSender requestSender;

	public Sniper(Rectangle rectangle, Rectangle movedRectangle,RequestSender requestSender) {
		setRectangle(1);
		
		this.requestSender = requestSender;

	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {

		super.draw(batch, parentAlpha);

		// Position comes from movedRectangle and size from rectangle. The two sizes differ only in
		// the currentMode 3 branch of case 1.
		batch.draw(TextureRegionClass.sniperTexture, movedRectangle.x, movedRectangle.y, rectangle.width,
				rectangle.height);

		setBounds(movedRectangle.x, movedRectangle.y, rectangle.width, rectangle.height);

		// An axis stops on the first frame rectangle has passed its goal, so it can overshoot by
		// one step. In case 0, x goes from -200 by 3 to 202 after 134 steps and stops on the next
		// frame. On y, 125 against 125 still takes one step to 127.
		if (movementOnX < 0) {
			if (rectangle.x < movedRectangle.x) {
				movementOnX = 0;
			} else {
				rectangle.x += movementOnX;
			}
		} else {
			if (rectangle.x > movedRectangle.x) {
				movementOnX = 0;
			} else {
				rectangle.x += movementOnX;
			}
		}

		if (movementOnY < 0) {
			if (rectangle.y < movedRectangle.y) {
				movementOnY = 0;
			} else {
				rectangle.y += movementOnY;
			}
		} else {
			if (rectangle.y > movedRectangle.y) {
				movementOnY = 0;
			} else {
				rectangle.y += movementOnY;
			}
		}
		
		// Once in place, the sniper fires every 51 frames; the second shot ends the game
		if(movementOnY == 0 && movementOnX == 0)
		{
			// The frame on which the last axis stops already counts down.
			if(time == 0)
			{
				// The muzzle Spark is a square one third of the sprite width. Its right edge lines
				// up with rectangle's right edge, and its top sits one square below rectangle's
				// top.
				TextureRegionClass.happyStage.addActor(new Spark(new Rectangle(rectangle.x + rectangle.width - rectangle.width/3, rectangle.y+rectangle.height-rectangle.width/3*2, rectangle.width/3, rectangle.width/3)));
				time = 50;
				bulletShoot++;
				
				if(bulletShoot == 2)
				{
					RedAreaScreen.isGameOver = true;
					AddGameover();
				}
				
				
				// The enemy shot sound plays on every shot, including the one that ends the round.
				RedAreaScreen.playSound();
			}
			else
			{
				time--;
			}
		}
		
	}
	
	void setRectangle(int mode)
	{
		// With int bounds, MathUtils.random includes both ends, so all six cases can be picked.
		int random = MathUtils.random(0, 5);
		
		
		switch(random)
		{
			case 0:
			{
				// Case 0 starts 400 left of its goal, the longest travel and so the longest wait
				// before firing.
				movedRectangle = new Rectangle(200,125,TextureRegionClass.sniperTexture.getRegionWidth(),TextureRegionClass.sniperTexture.getRegionHeight());
				rectangle = new Rectangle(-200,125,TextureRegionClass.sniperTexture.getRegionWidth(),TextureRegionClass.sniperTexture.getRegionHeight());
				break;
			}
			case 1:
			{
				// Dividing the int region sizes by 3 truncates, so a 100-pixel region gives 33.
				// The float divisors keep fractions.
				if(TextureRegionClass.currentMode == 3)
				{
					movedRectangle = new Rectangle(200,200,TextureRegionClass.sniperTexture.getRegionWidth()/2.5f,TextureRegionClass.sniperTexture.getRegionHeight()/2.5f);
					rectangle = new Rectangle(139,310,TextureRegionClass.sniperTexture.getRegionWidth()/3,TextureRegionClass.sniperTexture.getRegionHeight()/3);
				}
				else
				{
					movedRectangle = new Rectangle(169,310,TextureRegionClass.sniperTexture.getRegionWidth()/3,TextureRegionClass.sniperTexture.getRegionHeight()/3);
					rectangle = new Rectangle(139,310,TextureRegionClass.sniperTexture.getRegionWidth()/3,TextureRegionClass.sniperTexture.getRegionHeight()/3);
				}
				
				break;
			}
			case 2:
			{
				movedRectangle = new Rectangle(615,180,TextureRegionClass.sniperTexture.getRegionWidth()/2,TextureRegionClass.sniperTexture.getRegionHeight()/2);
				rectangle = new Rectangle(518, 180,TextureRegionClass.sniperTexture.getRegionWidth()/2,TextureRegionClass.sniperTexture.getRegionHeight()/2);
				break;
			}
			case 3:
			{
				movedRectangle = new Rectangle(315,180,TextureRegionClass.sniperTexture.getRegionWidth()/1.5f,TextureRegionClass.sniperTexture.getRegionHeight()/1.5f);
				rectangle = new Rectangle(318, 180,TextureRegionClass.sniperTexture.getRegionWidth()/1.5f,TextureRegionClass.sniperTexture.getRegionHeight()/1.5f);
				break;
			}
			case 4:
			{
				movedRectangle = new Rectangle(400,80,TextureRegionClass.sniperTexture.getRegionWidth(),TextureRegionClass.sniperTexture.getRegionHeight());
				rectangle = new Rectangle(400,80,TextureRegionClass.sniperTexture.getRegionWidth(),TextureRegionClass.sniperTexture.getRegionHeight());
				break;
			}
			case 5:
			{
				movedRectangle = new Rectangle(600,90,TextureRegionClass.sniperTexture.getRegionWidth(),TextureRegionClass.sniperTexture.getRegionHeight());
				rectangle = new Rectangle(600,90,TextureRegionClass.sniperTexture.getRegionWidth(),TextureRegionClass.sniperTexture.getRegionHeight());
				break;
			}
		}
		
		
		// Equal coordinates pick the positive step, which is why layouts 4 and 5, already at their
		// goal, still step once on each axis.
		if (rectangle.x <= movedRectangle.x)
			movementOnX = 3;
		else
			movementOnX = -3;

		if (rectangle.y <= movedRectangle.y)
			movementOnY = 2;
		else
			movementOnY = -2;
		
	}
	
	void AddGameover()
	{
		Image gameover = new Image(TextureRegionClass.gameover);
		// Each image starts with its bottom at the screen's top edge, then drops in over half a
		// second with a bounce.
		gameover.setBounds(Gdx.graphics.getWidth()/2 - TextureRegionClass.gameover.getRegionWidth()/2, Gdx.graphics.getHeight(), TextureRegionClass.gameover.getRegionWidth(), TextureRegionClass.gameover.getRegionHeight());
		gameover.addAction(Actions.moveTo(Gdx.graphics.getWidth()/2 - TextureRegionClass.gameover.getRegionWidth()/2, 350, 0.5f,Interpolation.bounceOut));
		
		
		Image retry = new Image(TextureRegionClass.retry);
		retry.setBounds(Gdx.graphics.getWidth()/2 - TextureRegionClass.retry.getRegionWidth()*2, Gdx.graphics.getHeight(), TextureRegionClass.retry.getRegionWidth(), TextureRegionClass.retry.getRegionHeight());
		retry.addAction(Actions.moveTo(Gdx.graphics.getWidth()/2 - TextureRegionClass.retry.getRegionWidth()*2, 100, 0.5f,Interpolation.bounceOut));
		
		
		Image main = new Image(TextureRegionClass.mainmenu);
		main.setBounds(Gdx.graphics.getWidth()/2 + TextureRegionClass.retry.getRegionWidth(), Gdx.graphics.getHeight(), TextureRegionClass.mainmenu.getRegionWidth(), TextureRegionClass.mainmenu.getRegionHeight());
		main.addAction(Actions.moveTo(Gdx.graphics.getWidth()/2 + TextureRegionClass.retry.getRegionWidth(), 100, 0.5f,Interpolation.bounceOut));
		
		Image killed = new Image(TextureRegionClass.killed);
		killed.setBounds(Gdx.graphics.getWidth()/2 - TextureRegionClass.killed.getRegionWidth(), Gdx.graphics.getHeight(), TextureRegionClass.killed.getRegionWidth(), TextureRegionClass.killed.getRegionHeight());
		killed.addAction(Actions.moveTo(Gdx.graphics.getWidth()/2 - TextureRegionClass.killed.getRegionWidth(), 250, 0.5f,Interpolation.bounceOut));
		
		Image black = new Image(TextureRegionClass.blackSpot);
		black.setBounds(0, Gdx.graphics.getHeight(), Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		black.addAction(Actions.moveTo(0,0, 0.5f, Interpolation.bounceOut));
		
		
		// Added in this order so the full-screen black image draws first, beneath the panels and
		// the score.
		RedAreaScreen.stageGun.addActor(black);
		RedAreaScreen.stageGun.addActor(gameover);
		RedAreaScreen.stageGun.addActor(retry);
		RedAreaScreen.stageGun.addActor(main);
		RedAreaScreen.stageGun.addActor(killed);
		// totalKilled is passed as an int, so the score shows the tally at the moment of the
		// second shot.
		RedAreaScreen.stageGun.addActor(new score(RedAreaScreen.totalKilled, Gdx.graphics.getWidth()/2 + 10, 280));
		requestSender.showAds();
	}
	
	
}
