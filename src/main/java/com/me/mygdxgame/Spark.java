/*
 * Actor that flashes a spark at a fixed rectangle for nine draw calls and then removes itself from
 * its stage.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Spark extends Actor{

	int i=0;
	Rectangle rectangle;
	
	public Spark(Rectangle rectangle) {
	
		this.rectangle = rectangle;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Counting draws rather than time ties the spark's lifetime to the frame rate.
		i++;
		batch.draw(TextureRegionClass.spark,rectangle.x,rectangle.y,rectangle.width,rectangle.height);
		
		// Remove after 9 frames
		if(i==9)
			this.remove();
	}
	
}
