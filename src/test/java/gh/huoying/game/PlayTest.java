/*
 * Tests a level in play: ship control and firing, waves and scoring, hits and lost lives, items,
 * the bomb, attachments, and the end of a level by its boss. Objects are put straight into the
 * managers' lists, and each test waits for the next updates to react. fired and effect scan the
 * bullet and effect lists for a kind.
 */
package gh.huoying.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

/** A level plays: the ship, enemies and bosses, enemy fire, items, the bomb, attachments. */
public class PlayTest extends GameTest {
	/**
	 * Ship bullet kinds checked: 1 from weapon 1, 4 while the finger is down, 3 from weapon 2, and
	 * 16 and 9 or 10 from attachments.
	 */
	boolean fired(int kind) {
		for (int i = 0; i < mc.zd_m.zd.size(); i++) {
			if (mc.zd_m.zd.get(i).kind == kind) return true;
		}
		return false;
	}

	/**
	 * Matches by class: Tx0 for a kill, Tx5 for a lost life, Tx6 for the blast.
	 */
	boolean effect(Class<?> kind) {
		for (int i = 0; i < mc.tx_m.tx.size(); i++) {
			if (kind.isInstance(mc.tx_m.tx.get(i))) return true;
		}
		return false;
	}

	@Test
	public void theShipFollowsDragAndTiltAndFiresByWeaponAndFinger() {
		toMenu();
		play(1);
		waitFor("kind 1 fire", () -> fired(1));
		float x = mc.pl.x;
		// A touch on the ship sets isJiHuo, and dragging moves the ship by exactly the finger's
		// offset.
		touch(MotionEvent.ACTION_DOWN, x, mc.pl.y);
		assertTrue(mc.isJiHuo);
		touch(MotionEvent.ACTION_MOVE, x + 30, mc.pl.y);
		assertEquals(x + 30, mc.pl.x, 0.01);
		waitFor("activated fire", () -> fired(4));
		touch(MotionEvent.ACTION_UP, x + 30, mc.pl.y);
		assertFalse(mc.isJiHuo);
		mc.pl.Kind = 2;
		mc.pl.Kind2_level = 1;
		waitFor("kind 2 fire", () -> fired(3));
		// In tilt mode, an accelerometer x of 5 sends the ship left.
		mc.cao_zuo = false;
		SensorManager sm = (SensorManager) mid.getSystemService(android.content.Context.SENSOR_SERVICE);
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 5, 0, 9.8f })
				.setTimestamp(1).build());
		waitFor("the ship to tilt left", () -> mc.pl.x < x);
	}

	@Test
	public void wavesComeAndShootingThemScores() {
		toMenu();
		play(1);
		// The next update reaches 80 and sends the first wave: kind lv[1] = 1, zigzag, three of
		// them.
		mc.nm.level_t = 79;
		waitFor("a wave", () -> mc.nm.npc.size() > 0);
		// Kind 2 has 60 hp and is placed 150 above the ship in its line of fire; whether shot or
		// rammed, kill scores it.
		mc.nm.add(2, mc.pl.x, mc.pl.y - 150);
		waitFor("a kill", () -> mc.zh > 0 && mc.ui.num_fen.f > 0);
		waitFor("the kill effect", () -> effect(Tx0.class));
	}

	@Test
	public void enemyFireAndRammingHurtTheShipAndALifeIsLostBelowZero() {
		toMenu();
		play(1);
		// Kind 1 does 20 damage, and hp starts at 290.
		mc.nzd_m.create(1, mc.pl.x, mc.pl.y - 30, 0, 6);
		waitFor("a hit", () -> mc.pl.hp < 290);
		// A hit puts the ship in mode 2, which later returns to mode 1.
		assertEquals(2, mc.pl.pl_m);
		waitFor("mode 1 again", () -> mc.pl.pl_m == 1);
		float hp = mc.pl.hp;
		// An enemy placed on the ship rams it for 60.
		mc.nm.add(0, mc.pl.x, mc.pl.y);
		waitFor("a ram", () -> mc.pl.hp < hp);
		// Below zero with lives left, one life is lost, Tx5 plays and hp refills to 290.
		mc.pl.hp = -1;
		waitFor("a life lost", () -> mc.pl.life == 2);
		waitFor("the life-lost effect", () -> effect(Tx5.class));
		assertEquals(290, mc.pl.hp, 0.01);
		waitFor("the ship to enter", () -> mc.pl.pl_m == 1);
	}

	@Test
	public void itemsChangeTheWeaponShieldTheShipAndAddABombOrAMedal() {
		toMenu();
		play(1);
		shadowOf(mc.sp).clearPlayed();
		// An item made on the ship is taken on the next update.
		mc.dj_m.create(2, mc.pl.x, mc.pl.y);
		// From another kind the level becomes at least 1; a second kind 2 item adds one.
		waitFor("weapon 2", () -> mc.pl.Kind == 2 && mc.pl.Kind2_level == 1);
		assertTrue(shadowOf(mc.sp).wasResourcePlayed(R.raw.sound_ling));
		mc.dj_m.create(2, mc.pl.x, mc.pl.y);
		waitFor("weapon 2 level 2", () -> mc.pl.Kind2_level == 2);
		int bombs = mc.ui.num_shu1.f, medals = mc.ui.num_shu2.f;
		mc.dj_m.create(5, mc.pl.x, mc.pl.y);
		waitFor("a bomb", () -> mc.ui.num_shu1.f == bombs + 1);
		mc.dj_m.create(6, mc.pl.x, mc.pl.y);
		waitFor("a medal", () -> mc.ui.num_shu2.f == medals + 1);
		// Kind 4 sets mode 3, the shield.
		mc.dj_m.create(4, mc.pl.x, mc.pl.y);
		waitFor("the shield", () -> mc.pl.pl_m == 3);
	}

	@Test
	public void theBombBlastClearsTheScreenAndTheLastOneOpensThePurchase() {
		toMenu();
		play(1);
		// An enemy and a motionless enemy bullet for the blast to clear.
		mc.nm.add(13, 160, 100);
		mc.nzd_m.create(1, 160, 60, 0, 0);
		// The bomb button spends one bomb, from 3 to 2, and makes Tx7 at once; the burst follows
		// as Tx6.
		tap(255, 495);
		assertEquals(2, mc.ui.num_shu1.f);
		assertTrue(effect(Tx7.class));
		waitFor("the blast", () -> effect(Tx6.class));
		// The enemy's death shows as mc.zh reaching 1, and the motionless bullet must be gone.
		waitFor("the screen cleared", () -> mc.zh == 1 && mc.nzd_m.zd.isEmpty());
		// With one bomb left, the tap spends it and play goes on unpaused.
		mc.ui.num_shu1.f = 1;
		tap(255, 495);
		assertEquals(0, mc.ui.num_shu1.f);
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.zan);
	}

	@Test
	public void attachmentsFireTakeHitsAndLeaveEffect4WhenDestroyed() {
		toMenu();
		play(1);
		// Kind 2 on the left fires kind 16, and kind 4 on the right fires a laser.
		mc.pl.left_kind = 2;
		mc.pl.right_kind = 4;
		waitFor("kind 16 and laser fire", () -> fired(16) && (fired(9) || fired(10)));
		float hp = mc.pl.ghp_l;
		// A bullet 20 above the left attachment hits the attachment first, so the ship's hp stays
		// 290.
		mc.nzd_m.create(1, mc.pl.gx_l, mc.pl.gy_l - 20, 0, 6);
		waitFor("a hit on the attachment", () -> mc.pl.ghp_l < hp);
		assertEquals(290, mc.pl.hp, 0.01);
		// At hp 0 the attachment is removed and leaves Tx4.
		mc.pl.ghp_r = 0;
		waitFor("the attachment destroyed", () -> mc.pl.right_kind == 0);
		assertTrue(effect(Tx4.class));
	}

	@Test
	public void killingTheBossEndsTheLevelAndUnlocksTheNext() {
		toMenu();
		// Level 3's boss unlocks level 4 (xuanguan[3]) and saves it as a3; screen 53 follows the
		// boss effect.
		play(3);
		killBoss();
		waitFor("the boss destroyed", () -> effect(Tx8.class));
		waitIndex(53);
		assertEquals(1, mc.xuanguan[3]);
		assertEquals(1, CunChu.getPreference(mid, "a3"));
	}

	@Test
	public void level1BossUnpaidGoesThroughThePurchaseToTheMenu() {
		toMenu();
		play(1);
		killBoss();
		// Level 1's boss unlocks nothing by itself; unpaid, the game returns to the menu with
		// level 2 still locked.
		waitIndex(20);
		assertEquals(0, mc.xuanguan[1]);
		assertEquals(0, mid.levelUnlocked);
		// the purchase's answer and MID's own toast
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
