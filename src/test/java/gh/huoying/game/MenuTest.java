/*
 * Tests the menu from launch: the logos and title, help and about, the music and control settings,
 * the external link, exit, and level select. Most checks read mc.canvasIndex after taps; 5, 10, 15
 * and 20 are the screens shown in order from the start up to the menu.
 */
package gh.huoying.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/** The menu jobs, each from the start. */
public class MenuTest extends GameTest {
	@Test
	public void startShowsBothLogosThenTheTitleThenTheMenu() {
		assertEquals(5, mc.canvasIndex);
		waitFor("logo 1", () -> mc.logt > 0);
		mc.logt = 75;
		waitIndex(10);
		mc.logt = 75;
		waitIndex(15);
		waitIndex(20);
		// wen_fi has reached 10 by the time the menu shows.
		assertEquals(10, mc.menu.wen_fi);
	}

	@Test
	public void helpAndAboutBlinkTheirLampsAndGoBackByButtonAndKey() {
		toMenu();
		tap(240, 270);
		waitIndex(21);
		int lamp = mc.menu.deng_t;
		// The help lamp cycles through 1 to 3, and a change of value shows it blinks.
		waitFor("the lamp to blink", () -> mc.menu.deng_t != lamp && mc.menu.deng_t >= 1 && mc.menu.deng_t <= 3);
		// The on-screen button returns at once; about is left by the back key instead.
		tap(280, 475);
		assertEquals(20, mc.canvasIndex);
		tap(80, 300);
		waitIndex(22);
		int lamp2 = mc.menu.deng_t;
		waitFor("the lamp to blink", () -> mc.menu.deng_t != lamp2);
		back();
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void musicOffSilencesTheGameAndOnClicks() {
		toMenu();
		int button = mc.menu.im_menu[6].getPixel(100, 5);
		// Waits until the music button's pixel is on the frame buffer, so the tap lands on a menu
		// that has been drawn.
		waitFor("the music button drawn", () -> mc.buf.getPixel(210, 335) == button);
		tap(200, 355);
		waitIndex(23);
		// On the music dialog, x 287 turns sound off and x 47 turns it on; both return to the
		// menu.
		tap(287, 280);
		assertFalse(mc.sound_onoff);
		assertEquals(20, mc.canvasIndex);
		// Clearing the record means the next check sees only this tap's click.
		shadowOf(mc.sp).clearPlayed();
		tap(200, 355);
		// With sound off, opening the dialog plays no click; turning sound on plays one.
		assertFalse(shadowOf(mc.sp).wasResourcePlayed(R.raw.sound_menu));
		waitIndex(23);
		tap(47, 280);
		assertTrue(mc.sound_onoff);
		assertTrue(shadowOf(mc.sp).wasResourcePlayed(R.raw.sound_menu));
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void controlsSwitchBetweenDragAndTilt() {
		toMenu();
		tap(200, 405);
		waitIndex(24);
		assertTrue(mc.cao_zuo);
		// The left button sets tilt, and tapping it again keeps tilt, so the buttons choose rather
		// than toggle.
		tap(90, 240);
		assertFalse(mc.cao_zuo);
		tap(90, 240);
		assertFalse(mc.cao_zuo);
		tap(230, 240);
		assertTrue(mc.cao_zuo);
		tap(280, 285);
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void moreGamesOpensTheAddressOfWang() {
		toMenu();
		tap(200, 455);
		// The link opens through a started activity, which the shadow records.
		waitFor("the browser", () -> shadowOf(mid).peekNextStartedActivity() != null);
		Intent intent = shadowOf(mid).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://g.10086.cn", intent.getDataString());
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void exitAsksAndNoReturnsYesLeaves() throws InterruptedException {
		toMenu();
		tap(290, 500);
		// Screen 50 asks before leaving; 287 answers no, and the back key asks again.
		assertEquals(50, mc.canvasIndex);
		tap(287, 280);
		assertEquals(20, mc.canvasIndex);
		back();
		assertEquals(50, mc.canvasIndex);
		tap(47, 280);
		// Yes finishes MID; the accelerometer listener stays registered until destroy removes it.
		assertTrue(mid.isFinishing());
		assertTrue(shadowOf(mc.sensorMgr).hasListener(mc.lsn));
		controller.pause().stop().destroy();
		assertFalse(shadowOf(mc.sensorMgr).hasListener(mc.lsn));
		// After destroy, running mc on a thread must end within two seconds.
		Thread loop = new Thread(mc);
		loop.start();
		loop.join(2000);
		assertFalse(loop.isAlive());
	}

	@Test
	public void levelSelectShowsBestScoresAndStartsOnlyUnlockedLevels() {
		toMenu();
		tap(100, 220);
		waitIndex(25);
		// A pixel in the score area; its change after num_fen1 = 7 shows the best score is drawn
		// from num_fen1.
		int before = mc.buf.getPixel(35 + 5 * 13 + 6, 205 + 8);
		mc.num_fen1.f = 7;
		waitFor("the best score drawn", () -> mc.buf.getPixel(35 + 5 * 13 + 6, 205 + 8) != before);
		// Level 2 is still locked, so tapping it keeps level select open.
		tap(240, 160);
		assertEquals(25, mc.canvasIndex);
		tap(80, 160);
		assertEquals(30, mc.canvasIndex);
		assertEquals(1, mc.level);
		// 55 is short of the 60 that play uses, yet play still starts.
		mc.menu.t_30 = 55;
		waitIndex(40);
		// Starting a level gives weapon kind 1 a level above 0.
		assertNotEquals(0, mc.pl.Kind1_level);
	}
}
