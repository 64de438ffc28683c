package com.me.mygdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class GameClass extends Game{

	public SplashScreen splashScreen;
	public MainMenuScreen mainMenuScreen;
	public RedAreaScreen redArea;
	
	
	RequestSender requestSender;
	
	public GameClass(RequestSender requestSender) {
		this.requestSender = requestSender;
	}
	
	@Override
	public void create() {
		// BACK is the game's own: in play it opens the menu, and in the menu it exits.
		Gdx.input.setCatchBackKey(true);
		// Texture regions must load before the screens are built, because they read region sizes.
		TextureRegionClass.setTextureRegion();
		splashScreen = new SplashScreen(this);
		mainMenuScreen = new MainMenuScreen(this,requestSender);
		
		redArea = new RedAreaScreen(this,requestSender);
		
		setScreen(splashScreen);
	}

	
}
