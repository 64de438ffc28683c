/*
 * Cuts sprite regions out of two atlas textures held by TexturesClass, lays them out with
 * rectangles, and fills one shared scene2d Stage with Image actors for the menu or for one game
 * area. setTextureRegion runs first: it loads the textures, builds the regions, the stage, the
 * font and the menu rectangles. setActors then turns those regions and rectangles into sliding
 * menu images. Each addActorsNStage method clears the stage and refills it with three sprites
 * scaled from an 800x480 layout to the real screen. All state is held in public static fields read
 * by the rest of the program.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class TextureRegionClass {
	
	/**
	 * Reset to 0 on every setTextureRegion call; nothing else in this class changes it.
	 */
	public static int ip = 0;
	public static TextureRegion splashTextureRegion;
	public static TextureRegion main_menu_bg,sound,music,facebook,rateus,header,galaxyR,galaxyG,galaxyB,exit,rSelect,Area1,Area2,Area3,
	Area3Sp1,Area3Sp2,Area3Sp3,Area2Sp1,Area2Sp2,Area2Sp3,Area1Sp1,Area1Sp2,Area1Sp3,retry;
	/**
	 * Each ...Rect is where a menu image comes to rest; the matching ...RectInt is where it
	 * starts, placed just past a screen edge so the image slides in.
	 */
	public static Rectangle headerRect,headerRectInt,soundRect,soundRectInt,musicRect,musicRectInt,facebookRect,facebookRectInt,rateusRect,rateusRectInt,galaxyRRect,galaxyRRectInt,
	galaxyGRect,galaxyGRectInt,galaxyBRect,galaxyBRectInt,rSelectRect,rSelectRectInt,exitRect,exitRectInt;
	public static Image headerImage,soundImage,musicImage,facebookImage,rateusImage,galaxyRImage,galaxyGImage,galaxyBImage,rSelectImage,exitImage;
	public static Stage happyStage;
	/**
	 * Positions and sizes here are in 800x480 layout units and only become screen pixels through
	 * getWidth and getHeight. sniperRect is the exception: it repeats the sniper's source bounds
	 * in the texture.
	 */
	public static Rectangle Area2Sp1Rect,Area2Sp2Rect,Area2Sp3Rect,
	Area1Sp1Rect,Area1Sp2Rect,Area1Sp3Rect,
	Area3Sp1Rect,Area3Sp2Rect,Area3Sp3Rect,
	sniperRect;
	
	public static Animation fireAnimation;
	public static TextureRegion sniperTexture;
	public static TextureRegion target, gun, blood, spark, killed, mainmenu, blackSpot, currentArea, gameover, happyBg;
	public static BitmapFont scoreFont;
	/**
	 * Like ip, reset to 0 whenever setTextureRegion runs.
	 */
	public static int currentMode = 0;
	public static Array<Image> imageArray;
	
	public static void setTextureRegion()
	{
		// The textures must exist before any region below can reference them.
		TexturesClass.setTextures();
		
		currentMode = 0;
		ip = 0;
		// Arguments are x, y, width and height in texture pixels, with y counted down from the
		// top. The splash screen and the menu background are stacked in one texture, at y 0 and y
		// 544.
		splashTextureRegion = new TextureRegion(TexturesClass.splashTextures, 0, 0, 800, 480);
		main_menu_bg= new TextureRegion(TexturesClass.splashTextures, 0, 544, 800, 480);
		header = new TextureRegion(TexturesClass.area1,482,0,379,66);
		sound = new TextureRegion(TexturesClass.area1,483,76,70,76);
		music = new TextureRegion(TexturesClass.area1,573,76,70,76);
		facebook = new TextureRegion(TexturesClass.area1,660,76,70,76);
		rateus = new TextureRegion(TexturesClass.area1,749,76,70,76);
		galaxyR = new TextureRegion(TexturesClass.area1,481,160,179,215);
		galaxyG= new TextureRegion(TexturesClass.area1,661,160,178,215);
		galaxyB= new TextureRegion(TexturesClass.area1,839,160,179,215);
		rSelect= new TextureRegion(TexturesClass.area1,483,435,237,129);
		exit= new TextureRegion(TexturesClass.area1,485,380,172,56);
		// Area2 sits below Area1 in the same texture, at y 544 instead of 0.
		Area2 = new TextureRegion(TexturesClass.area1,0,544,800,480);
		Area3 = new TextureRegion(TexturesClass.area2,0,0,800,480);
		Area1 = new TextureRegion(TexturesClass.area1,0,0,800,480);
		
		target = new TextureRegion(TexturesClass.area2, 800, 138, 62, 62);
		gun = new TextureRegion(TexturesClass.area2, 800, 215, 153, 123);
		blood = new TextureRegion(TexturesClass.area2, 800, 338, 139, 146);
		spark = new TextureRegion(TexturesClass.area2, 940, 362, 80, 66);
		killed = new TextureRegion(TexturesClass.area2, 212, 712, 158, 36);
		mainmenu = new TextureRegion(TexturesClass.area2, 193, 952, 151, 45);
		gameover = new TextureRegion(TexturesClass.area2, 0, 903, 267, 41);
		retry = new TextureRegion(TexturesClass.area2, 0, 954, 165, 42);
		blackSpot = new TextureRegion(TexturesClass.area2, 3, 1003, 10, 10);
		
		// A separate region with Area1's bounds, so reassigning or re-cropping currentArea leaves
		// Area1 untouched.
		currentArea = new TextureRegion(TexturesClass.area1,0,0,800,480);
		
		happyStage = new Stage(Gdx.graphics.getWidth(),Gdx.graphics.getHeight(),true);
		// Reads TexturesClass.area2, so it has to run after TexturesClass.setTextures.
		setTextures();
		scoreFont = new BitmapFont(Gdx.files.internal("data/scoreFont.fnt"),Gdx.files.internal("data/scoreFont.png"),false); 
		scoreFont.setColor(Color.RED);
		// Must come after the region assignments above, because the rectangles take their sizes
		// from getRegionWidth and getRegionHeight.
		setRectangles();
		sniperRect = new Rectangle(803, 0, 77, 135);
	}
	
	static void setRectangles()
	{		
		// Centred horizontally and flush with the top edge. On an 800x480 screen: x = 400 - 379/2
		// = 400 - 189 = 211 (integer division), y = 480 - 66 = 414.
		headerRect = new Rectangle(Gdx.graphics.getWidth()/2-header.getRegionWidth()/2, Gdx.graphics.getHeight()-header.getRegionHeight(), header.getRegionWidth(), header.getRegionHeight());
		headerRectInt = new Rectangle(Gdx.graphics.getWidth()/2-header.getRegionWidth()/2,Gdx.graphics.getHeight(),header.getRegionWidth(), header.getRegionHeight());
		// Sound and music sit 69 and 159 pixels from the left. Facebook and rate-us mirror them
		// from the right edge: at width 800, facebook x = 800 - 159 - 70 = 571 and rate-us x = 800
		// - 69 - 70 = 661.
		soundRect = new Rectangle(69, 641, sound.getRegionWidth(), sound.getRegionHeight());
		soundRectInt = new Rectangle(-sound.getRegionWidth(),641,sound.getRegionWidth(),sound.getRegionHeight());
		musicRect = new Rectangle(159, 641, music.getRegionWidth(), music.getRegionHeight());
		musicRectInt = new Rectangle(159, Gdx.graphics.getHeight(), music.getRegionWidth(), music.getRegionHeight());
		facebookRect = new Rectangle(Gdx.graphics.getWidth()-159-facebook.getRegionWidth(), 641, facebook.getRegionWidth(), facebook.getRegionHeight());
		facebookRectInt = new Rectangle(Gdx.graphics.getWidth()-159-facebook.getRegionWidth(), Gdx.graphics.getHeight(), facebook.getRegionWidth(), facebook.getRegionHeight());
		rateusRect = new Rectangle(Gdx.graphics.getWidth()-69-rateus.getRegionWidth(), 641, rateus.getRegionWidth(), rateus.getRegionHeight());
		rateusRectInt = new Rectangle(Gdx.graphics.getWidth(), 641, rateus.getRegionWidth(), rateus.getRegionHeight());
		galaxyRRect = new Rectangle(55, 136, 178, 215);
		galaxyRRectInt = new Rectangle(-galaxyR.getRegionWidth(), 394, galaxyR.getRegionWidth(), galaxyR.getRegionHeight());
		galaxyGRect = new Rectangle(309, 137, 178, 215);
		galaxyGRectInt = new Rectangle(Gdx.graphics.getWidth(), 394, galaxyG.getRegionWidth(), galaxyG.getRegionHeight());
		galaxyBRect = new Rectangle(579, 134, 178, 215);
		galaxyBRectInt =  new Rectangle(Gdx.graphics.getWidth()/2-galaxyB.getRegionWidth()/2, -galaxyB.getRegionHeight(), galaxyB.getRegionWidth(), galaxyB.getRegionHeight());
		// rSelect and exit get no start rectangle. setActors places them straight at these
		// positions with no slide. At width 800, exit x = 400 + 30 = 430.
		rSelectRect = new Rectangle(-30, -35, rSelect.getRegionWidth(), rSelect.getRegionHeight());
		exitRect = new Rectangle(Gdx.graphics.getWidth()/2+30, 20, exit.getRegionWidth(), exit.getRegionHeight());
		
	}

	/**
	 * Needs setRectangles to have run first. Each image starts at its off-screen bounds and gets a
	 * half-second move to its resting rectangle. The moves only advance while the stage is acted
	 * each frame.
	 */
	static void setActors()
	{
		headerImage = new Image(header);
		headerImage.setBounds(headerRectInt.x,headerRectInt.y,headerRectInt.width,headerRectInt.height);
		soundImage = new Image(sound);
		soundImage.setBounds(soundRectInt.x, soundRectInt.y,soundRectInt.width,soundRectInt.height);
		musicImage = new Image(music);
		musicImage.setBounds(musicRectInt.x,musicRectInt.y,musicRectInt.width,musicRectInt.height);
		facebookImage = new Image(facebook);
		facebookImage.setBounds(facebookRectInt.x,facebookRectInt.y,facebookRectInt.width,facebookRectInt.height);
		rateusImage = new Image(rateus);
		rateusImage.setBounds(rateusRectInt.x,rateusRectInt.y,rateusRectInt.width,rateusRectInt.height);
		galaxyRImage = new Image(galaxyR);
		galaxyRImage.setBounds(galaxyRRectInt.x,galaxyRRectInt.y,galaxyRRectInt.width,galaxyRRectInt.height);
		galaxyGImage = new Image(galaxyG);
		galaxyGImage.setBounds(galaxyGRectInt.x,galaxyGRectInt.y,galaxyGRectInt.width,galaxyGRectInt.height);
		galaxyBImage = new Image(galaxyB);
		galaxyBImage.setBounds(galaxyBRectInt.x,galaxyBRectInt.y,galaxyBRectInt.width,galaxyBRectInt.height);
		rSelectImage = new Image(rSelect);
		rSelectImage.setBounds(rSelectRect.x,rSelectRect.y,rSelectRect.width,rSelectRect.height);
		exitImage = new Image(exit);
		exitImage.setBounds(exitRect.x, exitRect.y, exitRect.width, exitRect.height);
		
		// Actions can be queued before the actors join the stage, because nothing moves until the
		// stage acts.
		addAction(headerImage,headerRect,headerRectInt);
		addAction(soundImage,soundRect,soundRectInt);
		addAction(musicImage,musicRect,musicRectInt);
		addAction(facebookImage,facebookRect,facebookRectInt);
		addAction(rateusImage,rateusRect,rateusRectInt);
		addAction(galaxyRImage,galaxyRRect,galaxyRRectInt);
		addAction(galaxyGImage,galaxyGRect,galaxyGRectInt);
		addAction(galaxyBImage,galaxyBRect,galaxyBRectInt);
		
		happyStage.addActor(headerImage);
		happyStage.addActor(soundImage);
		happyStage.addActor(musicImage);
		happyStage.addActor(facebookImage);
		happyStage.addActor(rateusImage);
		happyStage.addActor(galaxyRImage);
		happyStage.addActor(galaxyGImage);
		happyStage.addActor(galaxyBImage);
		// Scene2d draws actors in the order they were added, so rSelect and exit are drawn over
		// the earlier images.
		happyStage.addActor(rSelectImage);
		happyStage.addActor(exitImage);
		
	}
	
	// Slides the image from its start position to the target rectangle
	static void addAction(Image image,Rectangle rect,Rectangle rectInt)
	{
		// moveTo targets an absolute position, so the slide starts from wherever setBounds put the
		// image.
		image.addAction(Actions.moveTo(rect.x, rect.y, 0.5f));
	}

	/**
	 * Each source region in area2 has a layout rectangle of the same width and height. The
	 * rectangle's x and y place the sprite within the 800x480 scene.
	 */
	static void setTextures()
	{
		Area3Sp1 =  new TextureRegion(TexturesClass.area2,0,480,194,166);
		Area3Sp2 =  new TextureRegion(TexturesClass.area2,0,703,201,169);
		Area3Sp3 = new TextureRegion(TexturesClass.area2,196,483,171,209);
		Area3Sp1Rect = new Rectangle(1,128,194,166);
		Area3Sp2Rect = new Rectangle(292,173,201,169);
		Area3Sp3Rect  = new Rectangle(416,93,171,209);
		
		Area2Sp1 =  new TextureRegion(TexturesClass.area2,393,485,178,99);
		Area2Sp2 =  new TextureRegion(TexturesClass.area2,404,587,150,291);
		Area2Sp3 = new TextureRegion(TexturesClass.area2,372,885,141,139);
		Area2Sp1Rect = new Rectangle(366,203,178,99);
		Area2Sp2Rect = new Rectangle(0,41,150,291);
		Area2Sp3Rect  = new Rectangle(222,121,141,139);
		
		Area1Sp1 =  new TextureRegion(TexturesClass.area2,608,484,353,218);
		Area1Sp2 = new TextureRegion(TexturesClass.area2,707,706,192,224);
		Area1Sp3 = new TextureRegion(TexturesClass.area2, 796, 951, 34, 63);
		Area1Sp1Rect =  new Rectangle(11,0,353,218);
		Area1Sp2Rect  = new Rectangle(425,173,192,224);
		Area1Sp3Rect = new Rectangle(128,311,34,63);
		// Same bounds as sniperRect, which setTextureRegion sets afterwards.
		sniperTexture = new TextureRegion(TexturesClass.area2, 803, 0, 77, 135);
	}

	/**
	 * clear() removes every actor, menu images included, before the Area2 sprites are added. New
	 * Image objects are created on each call. Example on 1280x720 for Area2Sp2Rect: x 0, y
	 * 41/480*720 = 61.5, width 150/800*1280 = 240, height 291/480*720 = 436.5.
	 */
	static void addActors2Stage()
	{
		happyStage.clear();
		Image Area2Sp1Image = new Image(Area2Sp1);
		Image Area2Sp2Image = new Image(Area2Sp2);
		Image Area2Sp3Image = new Image(Area2Sp3);
		
		Area2Sp1Image.setBounds(getWidth(Area2Sp1Rect.x), getHeight(Area2Sp1Rect.y),getWidth(Area2Sp1Rect.width), getHeight(Area2Sp1Rect.height));
		Area2Sp2Image.setBounds(getWidth(Area2Sp2Rect.x), getHeight(Area2Sp2Rect.y),getWidth(Area2Sp2Rect.width), getHeight(Area2Sp2Rect.height));
		Area2Sp3Image.setBounds(getWidth(Area2Sp3Rect.x), getHeight(Area2Sp3Rect.y),getWidth(Area2Sp3Rect.width), getHeight(Area2Sp3Rect.height));
		
		happyStage.addActor(Area2Sp1Image);
		happyStage.addActor(Area2Sp2Image);
		happyStage.addActor(Area2Sp3Image);
	}
	
	/**
	 * Same clear-and-refill pattern as addActors2Stage, using the Area1 regions and rectangles.
	 */
	static void addActors1Stage()
	{
		happyStage.clear();
		Image Area1Sp1Image = new Image(Area1Sp1);
		Image Area1Sp2Image = new Image(Area1Sp2);
		Image Area1Sp3Image = new Image(Area1Sp3);
		
		Area1Sp1Image.setBounds(getWidth(Area1Sp1Rect.x), getHeight(Area1Sp1Rect.y),getWidth(Area1Sp1Rect.width), getHeight(Area1Sp1Rect.height));
		Area1Sp2Image.setBounds(getWidth(Area1Sp2Rect.x), getHeight(Area1Sp2Rect.y),getWidth(Area1Sp2Rect.width), getHeight(Area1Sp2Rect.height));
		Area1Sp3Image.setBounds(getWidth(Area1Sp3Rect.x), getHeight(Area1Sp3Rect.y),getWidth(Area1Sp3Rect.width), getHeight(Area1Sp3Rect.height));
		
		happyStage.addActor(Area1Sp1Image);
		happyStage.addActor(Area1Sp2Image);
		happyStage.addActor(Area1Sp3Image);
				
	}

	/**
	 * Same clear-and-refill pattern, for the Area3 sprites.
	 */
	static void addActors3Stage()
	{
		happyStage.clear();
		Image Area3Sp1Image = new Image(Area3Sp1);
		Image Area3Sp2Image = new Image(Area3Sp2);
		Image Area3Sp3Image = new Image(Area3Sp3);
		
		Area3Sp1Image.setBounds(getWidth(Area3Sp1Rect.x), getHeight(Area3Sp1Rect.y),getWidth(Area3Sp1Rect.width), getHeight(Area3Sp1Rect.height));
		Area3Sp2Image.setBounds(getWidth(Area3Sp2Rect.x), getHeight(Area3Sp2Rect.y),getWidth(Area3Sp2Rect.width), getHeight(Area3Sp2Rect.height));
		Area3Sp3Image.setBounds(getWidth(Area3Sp3Rect.x), getHeight(Area3Sp3Rect.y),getWidth(Area3Sp3Rect.width), getHeight(Area3Sp3Rect.height));
		
		happyStage.addActor(Area3Sp1Image);
		happyStage.addActor(Area3Sp2Image);
		happyStage.addActor(Area3Sp3Image);
	}
	
	// Scales a value from the 800x480 layout to the actual screen height
	static float getHeight(float value)
	{
			// value is a float, so the division keeps fractions. Example: getHeight(240) on a
			// 720-pixel-high screen gives 0.5 * 720 = 360.
			return (value/480)*Gdx.graphics.getHeight();
	}
	
	// Scales a value from the 800x480 layout to the actual screen width
	static float getWidth(float value)
	{
			// Example: getWidth(400) on a 1280-pixel-wide screen gives 0.5 * 1280 = 640. Any value
			// from 0 to 800 maps onto the full width.
			return (value/800)*Gdx.graphics.getWidth();
	}


	
}
