package com.me.mygdxgame;

import java.lang.reflect.Method;

import javax.microedition.khronos.opengles.GL10;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.landano.snipermanshooting.MainActivity;

import renderer.GL10StandIn;

/**
 * Starts MainActivity and does the GL thread's part, which needs EGL and never runs here: the GL10
 * stand-in is handed to the renderer, the surface gets its 800x480 size, and each frame is drawn
 * on request.
 */
public class GameRunner {

	public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	public final AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
	public final GL10 gl = GL10StandIn.create();
	public final GameClass game = (GameClass) activity.getApplicationListener();

	public GameRunner() throws Exception {
		Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
		setupGL.setAccessible(true);
		setupGL.invoke(graphics, gl);
		graphics.onSurfaceChanged(gl, 800, 480);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++)
			graphics.onDrawFrame(gl);
	}

	/** Draws frames 16 ms apart, as at 60 frames a second, so that timed actions move on. */
	public void framesAt60(int count) throws InterruptedException {
		for (int i = 0; i < count; i++) {
			Thread.sleep(16);
			frames(1);
		}
	}

	/** Lets threads that post to the UI thread do so, and runs what they posted. */
	public static void idleUiThread() throws InterruptedException {
		for (int i = 0; i < 20; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	/** A finger down and up at a screen point, y from the top, then the frame that reads it. */
	public void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			graphics.getView().dispatchTouchEvent(event);
			event.recycle();
		}
		frames(1);
		shadowOf(getMainLooper()).idle();
	}

	/** BACK pressed and released, dispatched to the activity as a user's key is. */
	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
		shadowOf(getMainLooper()).idle();
	}

	/** Draws frames until the splash screen hands over to the menu. */
	public void toMenu() throws InterruptedException {
		for (int i = 0; i < 500 && game.getScreen() == game.splashScreen; i++)
			framesAt60(1);
	}
}
