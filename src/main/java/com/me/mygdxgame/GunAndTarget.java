/*
 * Draws the gun and crosshair target sprites from two rectangles kept in static fields, so the
 * touch handler can move and hit-test them without holding the actor.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GunAndTarget extends Actor{

	/**
	 * All instances share these fields, and each constructor call replaces both of them.
	 */
	static Rectangle target,gun;
	public GunAndTarget(Rectangle target,Rectangle gun) {
		
		GunAndTarget.target = target;
		GunAndTarget.gun = gun;
		
		
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		batch.draw(TextureRegionClass.gun,gun.x,gun.y,gun.width,gun.height);
		batch.draw(TextureRegionClass.target,target.x,target.y,target.width,target.height);
		
		
	}
	
	// Centers the target on the given point and moves the gun along with it
	static void setTargetAndGun(float x,float y)
	{
		target.x = x - target.width/2;
		target.y = y - target.height/2;
		
		gun.x = target.x + 70;
		
	}
}
