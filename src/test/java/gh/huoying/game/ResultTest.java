/*
 * Tests what comes around play: pause and prompts, the shop, level results, game over, app pause
 * and saved data. Purchases are answered by GameInterface.setResultForTest; 1 makes them succeed,
 * and unpaid resets the result to 2 after each test. On the pause and control dialogs, x 47 is yes
 * and x 287 is no.
 */
package gh.huoying.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Test;

/** Shop, purchases, result screens, pause and saved data, each from the start. */
public class ResultTest extends GameTest {
	@After
	public void unpaid() {
		// Puts the result back to 2 so a success does not carry into the next test.
		GameInterface.setResultForTest(2);
	}

	void clearLevel() {
		// Kills the boss and waits for the level-clear screen, 53.
		killBoss();
		waitIndex(53);
	}

	@Test
	public void pauseAsksToReturnAndTheBackKeyKeepsTheBestScore() {
		toMenu();
		play(1);
		// (20, 495) pauses into dialog 51; no resumes play with zan cleared.
		tap(20, 495);
		assertEquals(51, mc.canvasIndex);
		tap(287, 280);
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.zan);
		mc.ui.num_fen.f = 500;
		// The back key in play also opens 51, after saving the score as level 1's best, cun1.
		back();
		assertEquals(51, mc.canvasIndex);
		assertEquals(500, CunChu.getPreference(mid, "cun1"));
		tap(47, 280);
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void theControlPromptSwitchesOnYesAndResumesOnNo() {
		toMenu();
		play(1);
		// The prompt at (280, 115) is screen 57 while dragging and 56 while tilting; yes on 57
		// switches to tilt, and no on 56 keeps it.
		tap(280, 115);
		assertEquals(57, mc.canvasIndex);
		tap(47, 280);
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.cao_zuo);
		tap(280, 115);
		assertEquals(56, mc.canvasIndex);
		tap(287, 280);
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.cao_zuo);
		assertFalse(mc.zan);
	}

	@Test
	public void theShopSelectsBuysFitsAndExplains() {
		toMenu();
		play(1);
		tap(290, 75);
		assertEquals(52, mc.canvasIndex);
		// With no medals, slot 3 shows its medal notice and cannot be fitted below.
		mc.ui.num_shu2.f = 0;
		tap(40, 220);
		assertEquals(3, mc.menu.zxuanze);
		waitFor("the frame on slot 3", () -> mc.menu.zxuanze_y == 220);
		int notice = mc.menu.im_waigua[11].getPixel(60, 15);
		// Waits for the notice picture's pixel to reach the frame buffer.
		waitFor("the medal notice", () -> mc.buf.getPixel(160, 435) == notice);
		// Selects slot 1, then buys: unpaid changes nothing, while paid adds one and saves
		// num_zhuang_bei_1.
		tap(40, 155);
		tap(50, 500);
		assertEquals(52, mc.canvasIndex);
		assertEquals(0, mc.num_zhuang_bei_1.f);
		GameInterface.setResultForTest(1);
		tap(50, 500);
		assertEquals(1, mc.num_zhuang_bei_1.f);
		assertEquals(1, CunChu.getPreference(mid, "num_zhuang_bei_1"));
		// Fitting takes one from stock, saves the new count and fits the item on the left.
		tap(160, 500);
		assertEquals(1, mc.pl.left_kind);
		assertEquals(0, mc.num_zhuang_bei_1.f);
		assertEquals(0, CunChu.getPreference(mid, "num_zhuang_bei_1"));
		// With none in stock, fitting opens screen 60, which (260, 280) closes.
		tap(160, 500);
		assertEquals(60, mc.canvasIndex);
		tap(260, 280);
		assertEquals(52, mc.canvasIndex);
		tap(40, 220);
		tap(160, 500);
		assertEquals(1, mc.pl.left_kind);
		// (295, 35) opens the explanation screen, 65; (270, 500) leaves the shop for play,
		// unpaused.
		tap(295, 35);
		assertEquals(65, mc.canvasIndex);
		tap(260, 495);
		assertEquals(52, mc.canvasIndex);
		tap(270, 500);
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.zan);
	}

	@Test
	public void levelClearSavesTheBestAndOffersMenuRetryAndNext() {
		toMenu();
		play(2);
		clearLevel();
		int first = mc.ui.num_fen.f;
		// Level 2's best is saved as cun2.
		waitFor("the best saved", () -> CunChu.getPreference(mid, "cun2") == first);
		// Retry restarts at score 0 and stops the victory music.
		tap(160, 375);
		assertEquals(40, mc.canvasIndex);
		assertEquals(0, mc.ui.num_fen.f);
		sleep(200);
		assertFalse(mc.mp_shengli.isPlaying());
		// A higher score replaces the saved best.
		mc.ui.num_fen.f = 1000;
		clearLevel();
		int second = mc.ui.num_fen.f;
		waitFor("the better best saved", () -> CunChu.getPreference(mid, "cun2") == second);
		// Next goes to level select, where clearing level 2 has unlocked level 3 at (80, 300).
		tap(160, 430);
		assertEquals(25, mc.canvasIndex);
		tap(80, 300);
		assertEquals(3, mc.level);
		mc.menu.t_30 = 60;
		waitIndex(40);
		clearLevel();
		// (160, 325) goes back to the menu.
		tap(160, 325);
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void afterLevel6NextPlaysTheVictoryThenTheMenu() {
		toMenu();
		play(6);
		clearLevel();
		// After level 6, next plays victory screen 54; once shengli_m reaches 5, the hold counter
		// is moved forward to reach the menu.
		tap(160, 430);
		assertEquals(54, mc.canvasIndex);
		waitFor("the hold", () -> mc.menu.shengli_m == 5);
		mc.menu.t_54 = 80;
		waitIndex(20);
	}

	@Test
	public void paidLevel1ClearUnlocksLevel2() {
		toMenu();
		play(1);
		// Paid before the boss, level 2 is unlocked and a1 and duan1 are saved as 1.
		GameInterface.setResultForTest(1);
		clearLevel();
		assertEquals(1, mc.xuanguan[1]);
		assertEquals(1, CunChu.getPreference(mid, "a1"));
		assertEquals(1, CunChu.getPreference(mid, "duan1"));
	}

	@Test
	public void gameOverUnpaidFailsWithRetryAndMenuPaidGoesOn() {
		toMenu();
		play(1);
		// A best of 5000 must survive a lower score at game over.
		CunChu.setPreference(mid, "cun1", 5000);
		mc.num_fen1.f = 5000;
		// No lives left and hp below 0 lead to failure screen 55.
		mc.pl.life = 0;
		mc.pl.hp = -1;
		waitIndex(55);
		assertEquals(5000, CunChu.getPreference(mid, "cun1"));
		// The buttons answer once shibai_m passes 1: (160, 375) retries with three lives, and
		// (160, 440) goes to the menu.
		waitFor("the failure buttons", () -> mc.menu.shibai_m > 1);
		tap(160, 375);
		assertEquals(40, mc.canvasIndex);
		assertEquals(3, mc.pl.life);
		mc.pl.life = 0;
		mc.pl.hp = -1;
		waitIndex(55);
		tap(160, 440);
		assertEquals(20, mc.canvasIndex);
		play(1);
		// Paid, a game over instead restores three lives, and play goes on.
		GameInterface.setResultForTest(1);
		mc.pl.life = 0;
		mc.pl.hp = -1;
		waitFor("three more lives", () -> mc.pl.life == 3);
		sleep(300);
		assertEquals(40, mc.canvasIndex);
		assertEquals(3, mc.pl.life);
	}

	@Test
	public void pausingTheAppPausesPlayAndResumingKeepsThePauseDialog() {
		toMenu();
		// On the menu, an app pause only sets zan. In play it also opens dialog 51 and stops the
		// music, and resume keeps the dialog open.
		controller.pause();
		assertTrue(mc.zan);
		controller.resume();
		assertFalse(mc.zan);
		play(1);
		waitFor("the music", () -> mc.mp_bj.isPlaying());
		controller.pause();
		assertEquals(51, mc.canvasIndex);
		assertTrue(mc.zan);
		assertFalse(mc.mp_bj.isPlaying());
		controller.resume();
		assertEquals(51, mc.canvasIndex);
		assertFalse(mc.zan);
	}

	@Test
	public void savedDataSurvivesARestart() {
		toMenu();
		play(1);
		// Paid, it buys one attachment, leaves the shop, sets a score of 300 and clears level 1.
		GameInterface.setResultForTest(1);
		tap(290, 75);
		tap(50, 500);
		tap(270, 500);
		mc.ui.num_fen.f = 300;
		clearLevel();
		int best = mc.ui.num_fen.f;
		waitFor("the best saved", () -> CunChu.getPreference(mid, "cun1") == best);
		// stop and launch make a fresh MID, which must read back the unlock, level 1's best into
		// num_fen1, and the stock.
		stop();
		launch();
		assertEquals(1, mid.levelUnlocked);
		assertEquals(1, mc.xuanguan[1]);
		assertEquals(best, mc.num_fen1.f);
		assertEquals(1, mc.num_zhuang_bei_1.f);
	}
}
