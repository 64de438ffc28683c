/*
 * Actor that draws a blood splash for a fixed number of frames and then removes itself from its
 * stage.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AddBloodAndSpark extends Actor{

	int i =0;
	Rectangle rectangle;
	public AddBloodAndSpark(Rectangle rectangle) {
		this.rectangle = rectangle;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		i++;
		// The splash is twice the rectangle's size and centred on it: a 40x40 hit at (100,100)
		// draws at (80,80), 80x80.
		batch.draw(TextureRegionClass.blood, rectangle.x-rectangle.width/2, rectangle.y - rectangle.height/2, rectangle.width*2, rectangle.height*2);
		
		// Remove after 20 frames
		if(i==20)
			this.remove();
	}

}
