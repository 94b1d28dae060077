/*
 * Base class for the game's Robolectric tests. Before each test it launches MID with a usable
 * media player and an accelerometer; its helpers then drive the game by setting fields and sending
 * touches and keys. The game advances in real time, so every check waits: waitFor polls a
 * condition while idling the main looper. toMenu, play and killBoss move counters forward to reach
 * a screen, a level or its boss quickly, and tests chain them in that order.
 */
package gh.huoying.game;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** Starts MID on the stand-ins (a device with an accelerometer) and drives it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<MID> controller;
	MID mid;
	MC mc;

	@Before
	public void start() {
		// Gives every media source a 60000 ms duration so the game's players can be prepared and
		// started.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Adds an accelerometer only when the shadow has none, so tilt events have a sensor to
		// come from.
		if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
		launch();
	}

	void launch() {
		// setup() runs create, start and resume, so the game is live on return.
		controller = Robolectric.buildActivity(MID.class).setup();
		mid = controller.get();
		mc = mid.gameCanvas;
	}

	@After
	public void stop() {
		// Some tests destroy MID themselves, so a second destroy is skipped.
		if (!mid.isDestroyed()) controller.pause().stop().destroy();
	}

	/** Waits, idling the main looper, until cond holds; fails after ten seconds. */
	void waitFor(String what, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 10000;
		// Polls every 20 ms; idling runs the tasks queued on the main looper.
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + " (canvasIndex " + mc.canvasIndex + ")");
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		}
		// One last idle lets work queued as the condition became true run before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void waitIndex(int index) {
		waitFor("screen " + index, () -> mc.canvasIndex == index);
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	void touch(int action, float x, float y) {
		mc.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void back() {
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** From the start to the main menu, moving the logo counters forward. */
	void toMenu() {
		waitFor("logo 1", () -> mc.logt > 0);
		// Setting logt to 75 cuts the wait for each of the two logos.
		mc.logt = 75;
		waitIndex(10);
		mc.logt = 75;
		waitIndex(20);
	}

	/** Moves the level to its boss and destroys it. */
	void killBoss() {
		// One update short of the boss time 3000 + 1000 x (level - 1), so the next NPCManager
		// update spawns the boss.
		mc.nm.level_t = 2999 + 1000 * (mc.level - 1);
		waitFor("the boss", () -> mc.nm.boss != null);
		// hp 0 makes the next update call kill.
		mc.nm.boss.hp = 0;
	}

	/** From the main menu into play on the given unlocked level, moving the countdown forward. */
	void play(int level) {
		// Unlocks the level in memory only, so the tap below can start it.
		mc.xuanguan[level - 1] = 1;
		tap(100, 220);
		waitIndex(25);
		// Levels sit two to a row, odd at x 80 and even at x 240, in rows at y 160, 300 and 450;
		// level 3 is at (80, 300).
		tap(level % 2 == 1 ? 80 : 240, new int[] { 160, 300, 450 }[(level - 1) / 2]);
		waitIndex(30);
		// Moves the countdown forward to reach play on screen 40.
		mc.menu.t_30 = 60;
		waitIndex(40);
	}
}
