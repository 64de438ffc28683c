/*
 * Hosts the libGDX game in an Android activity and implements the RequestSender callback the game
 * uses to ask for ads. onCreate layers the game view and a banner in one RelativeLayout, then
 * starts loading both the banner and an interstitial. showAds shows the interstitial if it has
 * loaded and then requests the next one. appClosed is set by onPause and cleared by onResume, so
 * no interstitial is shown while the activity is paused.
 */
package com.landano.snipermanshooting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.me.mygdxgame.GameClass;
import com.me.mygdxgame.RequestSender;

public class MainActivity extends AndroidApplication implements RequestSender {

	View gameView;
	
	
	String unitid = "ca-app-pub-0000000000000000/0000000000";
	String Interstitial_Ad_ID = "ca-app-pub-0000000000000000/1111111111";
	
	AdView adView;
	
	InterstitialAd interstitial;
	
	boolean appClosed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		RelativeLayout relativeLayout = new RelativeLayout(this);
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		
		cfg.useGL20 = false;
		
		// The activity is handed to the game as its RequestSender, which is how game code reaches
		// showAds.
		gameView = initializeForView(new GameClass(this),cfg);
		
		relativeLayout.addView(gameView);
		
		adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(unitid);

	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
	        		 (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    
	    
	    
	    // The banner is added after the game view, so it draws on top of it. It is pinned to the
	    // top-right corner at its own wrapped size.
	    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    
	    relativeLayout.addView(adView, params);
	    setContentView(relativeLayout);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Interstitial_Ad_ID);
		AdRequest ad_Request = new AdRequest.Builder().build();
		interstitial.loadAd(ad_Request);
		
	}

	@Override
	public void showAds() {
		
		new Thread()
		{
			public void run()
			{
				// showAds is reached from Sniper's draw on the game's render thread, so the ad
				// calls are posted to the Android UI thread instead of running here.
				MainActivity.this.runOnUiThread(new Runnable() {
				
					@Override
					public void run() {
						if(!appClosed)
						{
							if(interstitial.isLoaded())
								interstitial.show();
							// Request the next interstitial right away
							AdRequest ad_Request = new AdRequest.Builder().build();
							interstitial.loadAd(ad_Request);
						}
					}
				});
			}
		}.start();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		appClosed = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		appClosed =false;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

}
