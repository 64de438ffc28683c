/*
 * Callback the game uses to ask its platform host for an ad.
 */
package com.me.mygdxgame;

public interface RequestSender {
	
	public  void showAds();
	
}
