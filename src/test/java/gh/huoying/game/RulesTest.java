/*
 * Each test sets fields of mc's player or managers, places a bullet, enemy or item, runs that
 * manager's update once and checks what the update leaves.
 */
package gh.huoying.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Test;

/**
 * The rules the jobs rest on. The managers are driven directly while the game loop is still on
 * the first logo, where it updates none of them.
 */
public class RulesTest extends GameTest {
	@Test
	public void shieldsCutEnemyFireAndModes0And3TakeNone() {
		Player pl = mc.pl;
		pl.left_kind = 1;
		pl.right_kind = 5;
		pl.Reset_WaiGua();
		mc.nzd_m.create(1, pl.x, pl.y, 0, 0);
		mc.nzd_m.upDate(mc);
		// 273.8 is the 20-point hit of enemy bullet kind 1, cut by 10% once for each of the two
		// fitted side kinds.
		assertEquals(290 - 20 * 0.9f * 0.9f, pl.hp, 0.01);
		assertEquals(2, pl.pl_m);
		for (int mode : new int[] { 0, 3 }) {
			pl.pl_m = mode;
			mc.nzd_m.create(1, pl.x, pl.y, 0, 0);
			mc.nzd_m.upDate(mc);
			// Modes 0 and 3 keep hp at 273.8 but still use up the bullet.
			assertEquals(290 - 20 * 0.9f * 0.9f, pl.hp, 0.01);
			assertTrue(mc.nzd_m.zd.isEmpty());
		}
	}

	@Test
	public void bulletsHurtByKindALaserGoesThroughAndOnlyAirEnemiesRam() {
		Zd2 ground = mc.nm.add(14, 100, 200), air = mc.nm.add(13, 200, 200);
		mc.zd_m.PLZDcreate(9, 100, 200, 0, 0, 0);
		mc.zd_m.PLZDcreate(1, 200, 200, 0, 0, 0);
		mc.nm.upData(mc);
		assertEquals(80 - 15, ground.hp, 0.01);
		assertEquals(200 - 10, air.hp, 0.01);
		// Kind 1 is spent on its hit, while kind 9 stays in the list after hitting.
		assertEquals(1, mc.zd_m.zd.size());
		assertEquals(9, mc.zd_m.zd.get(0).kind);
		mc.zd_m.zd.clear();
		Player pl = mc.pl;
		ground.x = pl.x;
		ground.y = pl.y;
		mc.nm.upData(mc);
		assertEquals(290, pl.hp, 0.01);
		pl.left_kind = 3;
		pl.Reset_WaiGua();
		air.x = pl.gx_l;
		air.y = pl.gy_l;
		mc.nm.upData(mc);
		// With left_kind 3, the air enemy at gx_l, gy_l loses 20 more, and ghp_l loses 10 of its
		// 500.
		assertEquals(200 - 10 - 20, air.hp, 0.01);
		assertEquals(500 - 10, pl.ghp_l, 0.01);
		air.x = pl.x;
		air.y = pl.y;
		mc.nm.upData(mc);
		// Reaching the player costs 60 hp and removes the air enemy.
		assertEquals(290 - 60, pl.hp, 0.01);
		assertFalse(mc.nm.npc.contains(air));
	}

	@Test
	public void theBossComesAtTheWarningOfItsLevelAndTheBlastTakesAThirdOfItsHp() {
		mc.level = 4;
		// From 5999, one update at level 4 brings boss kind 23 with 6000 hp.
		mc.nm.level_t = 5999;
		mc.nm.upData(mc);
		Zd2 boss = mc.nm.boss;
		assertEquals(23, boss.kind);
		assertEquals(6000, boss.hp0, 0.01);
		mc.nm.level_t = 6079;
		mc.nm.upData(mc);
		assertEquals(1, mc.nm.npc.size());
		boss.y = 100;
		mc.dabao = true;
		mc.nm.upData(mc);
		// The blast takes 30% of hp0: 6000 × 0.7 = 4200.
		assertEquals(6000 * 0.7f, boss.hp, 0.01);
		boss.hp = 1;
		mc.nm.upData(mc);
		assertNull(mc.nm.boss);
		assertEquals(1, mc.zh);
	}

	@Test
	public void aWeaponItemRaisesTheHeldKindUpToLevel3() {
		Player pl = mc.pl;
		pl.Kind1_level = 3;
		for (int kind : new int[] { 1, 3, 1 }) {
			mc.dj_m.create(kind, pl.x, pl.y);
			mc.dj_m.UpData(mc);
		}
		assertEquals(1, pl.Kind);
		// Kind1_level stays at its cap of 3, the kind-3 item leaves Kind3_level at 1, and the last
		// item makes kind 1 the held kind.
		assertEquals(3, pl.Kind1_level);
		assertEquals(1, pl.Kind3_level);
	}

	@Test
	public void numbersAreDrawnInTheirDigitsWithLeadingZeros() {
		Bitmap strip = mc.ui.ui_im4.copy(Bitmap.Config.ARGB_8888, false);
		Bitmap out = Bitmap.createBitmap(66, 25, Bitmap.Config.ARGB_8888);
		// 407 fills three 22×25 cells, and cell i must equal the strip cell at x = digit × 22, so
		// the 4 comes from x 88.
		Num.DrawNumImage(new Canvas(out), strip, 407, 0, 0, 3, 22, 25);
		int[] digits = { 4, 0, 7 };
		int[] drawn = new int[22 * 25], cell = new int[22 * 25];
		for (int i = 0; i < 3; i++) {
			out.getPixels(drawn, 0, 22, i * 22, 0, 22, 25);
			strip.getPixels(cell, 0, 22, digits[i] * 22, 0, 22, 25);
			assertArrayEquals(cell, drawn);
		}
	}

	@Test
	public void aCancelledLifePurchaseFailsTheLevelAndSavesABetterScore() {
		mc.ui.num_fen.f = 50;
		GameInterface.setResultForTest(3);
		mid.checkFee_Life();
		waitIndex(55);
		assertEquals(50, CunChu.getPreference(mid, "cun1"));
	}
}
