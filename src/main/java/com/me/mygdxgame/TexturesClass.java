/*
 * Loads the three source textures from internal assets; TextureRegionClass cuts its regions from
 * them, so this must run first.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TexturesClass {
	public static Texture splashTextures,area1,area2;
	
	public static void setTextures()
	{
		splashTextures = new Texture(Gdx.files.internal("data/splash.jpg"));
		
		area1 = new Texture(Gdx.files.internal("data/area1.jpg"));
		
		area2 = new Texture(Gdx.files.internal("data/area2.png"));
		
	}
	
}
