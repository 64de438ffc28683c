/*
 * Robolectric tests of the activity's layout and ads. The first starts the game through GameRunner
 * and checks three things: the game view and a banner share a RelativeLayout, the banner is pinned
 * top-right, and an interstitial is already loaded while the splash is current. The second checks
 * that showAds logs an interstitial only after resume.
 */
package com.landano.snipermanshooting;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.me.mygdxgame.GameRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void gameViewWithBannerAtTopRight() throws Exception {
		GameRunner runner = new GameRunner();
		RelativeLayout layout = (RelativeLayout) runner.activity.gameView.getParent();
		assertEquals(2, layout.getChildCount());
		assertSame(runner.activity.gameView, layout.getChildAt(0));
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertTrue(runner.activity.interstitial.isLoaded());
		assertSame(runner.game.splashScreen, runner.game.getScreen());
	}

	@Test
	public void interstitialShowsOnlyWhileResumed() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.pause();
		controller.get().showAds();
		// The looper is idled so that anything showAds hands to the UI thread has run before the
		// log is read.
		GameRunner.idleUiThread();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		controller.resume();
		controller.get().showAds();
		GameRunner.idleUiThread();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		// show clears the loaded flag, so true here means another ad was requested after the one
		// shown.
		assertTrue(controller.get().interstitial.isLoaded());
	}
}
