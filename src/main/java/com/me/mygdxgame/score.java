package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws a number, the kill count on the game-over overlay, in the score font at (x, y).
 */
public class score extends Actor{

	int value;
	
	public score(int value, float x, float y) {
		
		this.value = value;
		setPosition(x, y);
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		TextureRegionClass.scoreFont.draw(batch, String.valueOf(value), getX(), getY());
	}
}
