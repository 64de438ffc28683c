package com.landano.snipermanshooting;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
