/*
 * Spawns enemies on a level timer, moves them, fires their bullets and damages them each update,
 * then scores and removes them when killed. upData drives everything: it spawns, then for each
 * enemy calls move to set its velocity, Zd2.upDate to advance it and fire to add bullets to
 * mc.nzd_m. It then tests mc.zd_m's bullets, the bomb flag, the ship and its attachments against
 * the enemy. kill scores the enemy and, for a boss, unlocks and saves the next level. boss is the
 * one enemy that kill and Render_Hp treat specially.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;
import java.util.Vector;

/**
 * Enemies, at most max at once. level_t counts the updates of the level: a wave every 80 updates
 * until the warning at 3000 + 1000 x (level - 1), where the level's boss comes instead.
 */
public class NPCManager {
	// 敌机种类: 图片, 帧数(0为单张), 血(分数为血x5), 移动(0直下 1之字 2停下开火 3地面), 子弹种类(0不开火)；20-25是boss
	static final String[] PIC = { "npc1_", "npc2_", "npc3", "npc4_", "npc5_", "npc6_", "npc7_", "npc8", "npc9", "npc10",
			"npc11", "npc13_", "npc14_", "npc15", "npc21", "npc22", "npc23", "npc24_", "npc25_", "npc26_",
			"npc16_boss1_", "npc17_boss2_", "npc18_boss3_", "npc27_boss4_", "npc28_boss5_", "npc29_boss6_" };
	static final int[] FI = { 1, 2, 0, 3, 3, 4, 7, 0, 0, 0, 0, 3, 3, 0, 0, 0, 0, 2, 2, 2, 18, 7, 9, 3, 4, 2 };
	/**
	 * Only kinds 0-19 have entries here and in MOVE. Each lookup either checks kind < 20 or uses
	 * one of a LEVEL row's first four kinds, since bosses take their hp from the level and move by
	 * their own rule.
	 */
	static final int[] HP = { 20, 30, 60, 40, 50, 80, 120, 40, 60, 100, 150, 70, 90, 200, 80, 100, 120, 60, 80, 140 };
	static final int[] MOVE = { 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 2, 1, 0, 2, 3, 3, 3, 1, 0, 2 };
	static final int[] ZD = { 0, 2, 1, 0, 3, 4, 5, 2, 3, 6, 7, 5, 0, 8, 1, 9, 10, 6, 7, 9, 1, 4, 6, 8, 9, 10 };
	// 每关的四种敌机和boss
	static final int[][] LEVEL = { { 0, 1, 2, 14, 20 }, { 3, 4, 5, 15, 21 }, { 6, 7, 8, 16, 22 },
			{ 9, 10, 11, 14, 23 }, { 12, 13, 17, 15, 24 }, { 18, 19, 2, 16, 25 } };
	// 自己子弹各种类的伤害
	static final int[] SH = { 0, 10, 40, 12, 20, 30, 0, 12, 16, 15, 15, 20, 20, 25, 25, 0, 120 };
	int max;
	int level_t = 0;
	Bitmap[][] im = new Bitmap[PIC.length][];
	Vector<Zd2> npc = new Vector<Zd2>();
	Zd2 boss;
	Random r = new Random();

	public NPCManager(int max) {
		this.max = max;
		for (int i = 0; i < PIC.length; i++) im[i] = TxManager.load(PIC[i], FI[i]);
	}

	/**
	 * For kind 20 and up, hp starts at 0 and the caller sets it. When npc is full, the enemy is
	 * still built and returned but not added, so it is never updated or drawn.
	 */
	Zd2 add(int type, float x, float y) {
		Zd2 e = new Zd2(im[type], x, y, 0, 0, 0);
		e.kind = type;
		e.hp = e.hp0 = type < 20 ? HP[type] : 0;
		if (npc.size() < max) npc.add(e);
		return e;
	}

	public void upData(MC mc) {
		level_t++;
		// mc.level must be 1 to 6, the rows of LEVEL.
		int[] lv = LEVEL[mc.level - 1];
		int bossT = 3000 + 1000 * (mc.level - 1);
		// On level 1 the first wave comes at update 80 and the last at 2960; at 3000 the boss
		// comes instead.
		if (level_t < bossT && level_t % 80 == 0) {
			// Kinds rotate through the row's first four every 80 updates: at level_t 160, 160 / 80
			// % 4 = 2 picks lv[2].
			int type = lv[level_t / 80 % 4];
			// Wave size depends on movement: 5 straight, 3 zigzag, 2 stopping, 1 ground.
			int n = new int[] { 5, 3, 2, 1 }[MOVE[type]];
			for (int i = 0; i < n; i++) {
				// Air enemies are spaced evenly across the width and 15 apart in height; n = 3
				// puts them at KF_SW/4, KF_SW/2 and 3KF_SW/4. A ground enemy gets a random x from
				// 30 to 289.
				add(type, MOVE[type] == 3 ? 30 + r.nextInt(260) : (i + 1) * MC.KF_SW / (n + 1), -20 - i * 15);
			}
		}
		if (level_t == bossT) {
			boss = add(lv[4], 160, -60);
			// The level 3 boss gets 2000 + 3000 = 5000 hp, set after add because add gives bosses
			// 0.
			boss.hp = boss.hp0 = 2000 + 1000 * mc.level;
		}
		Player pl = mc.pl;
		// Backwards, because npc.remove(i) below shrinks the list.
		for (int i = npc.size() - 1; i >= 0; i--) {
			Zd2 e = npc.get(i);
			// move sets velocity from e.t before upDate advances the position and t, so a new
			// speed takes effect in this same update.
			move(e);
			e.upDate(mc);
			fire(mc, e);
			// Also runs backwards while removing spent bullets from mc.zd_m. An ordinary bullet is
			// spent on its first hit, while a laser stays and can hit every enemy it overlaps,
			// once per update.
			for (int j = mc.zd_m.zd.size() - 1; j >= 0; j--) {
				Zd z = mc.zd_m.zd.get(j);
				// Kind 15 is the bomb, which does its harm by bursting in ZdManager instead.
				if (z.kind != 15 && Tools.peng(z, e.x, e.y, e.kw, e.kh)) {
					e.hp -= SH[z.kind];
					// A laser (9-14) goes on through.
					if (z.kind < 9 || z.kind > 14) {
						mc.zd_m.zd.remove(j);
						mc.tx_m.createTX(1, (int) z.x, (int) z.y);
					}
				}
			}
			// On every update that mc.dabao is set, an enemy below the top edge dies outright and
			// the boss loses 30% of its full hp, e.g. 1500 of 5000.
			if (mc.dabao && e.y > 0) e.hp -= e == boss ? e.hp0 * 0.3f : e.hp;
			// Ground enemies neither ram nor are rammed; the wings (kind 3) ram and wear down.
			if (e.kind >= 20 || MOVE[e.kind] != 3) {
				// Modes 0 and 3 neither take damage nor ram. A rammed ordinary enemy dies and
				// still scores through kill; the boss costs the ship 5 per touching update and
				// stays.
				if (pl.pl_m != 0 && pl.pl_m != 3 && Tools.peng(e, pl.x, pl.y, pl.kw, pl.kh)) {
					NzdManager.hurtPl(mc, e == boss ? 5 : 60);
					if (e != boss) e.hp = 0;
				}
				// Each update a kind 3 attachment touches an enemy costs the enemy 20 hp and the
				// attachment 10.
				if (pl.left_kind == 3 && Tools.peng(e, pl.gx_l, pl.gy_l, 20, 24)) {
					e.hp -= 20;
					pl.ghp_l -= 10;
				}
				if (pl.right_kind == 3 && Tools.peng(e, pl.gx_r, pl.gy_r, 20, 24)) {
					e.hp -= 20;
					pl.ghp_r -= 10;
				}
			}
			if (e.hp <= 0) {
				kill(mc, e);
				npc.remove(i);
			} else if (e.y - e.h / 2 > MC.KF_SH || e.x < -60 || e.x > MC.KF_SW + 60) {
				// Gone from sight (top edge below the screen, or more than 60 past a side):
				// removed without scoring.
				npc.remove(i);
			}
		}
	}

	void move(Zd2 e) {
		// e.t counts this enemy's own updates, so every pattern is timed per enemy.
		if (e.kind >= 20) {
			// The boss comes down to y 110, then sways from side to side.
			e.vy = e.y < 110 ? 1 : 0;
			// The sway flips every 60 updates of t: 0-59 right, 60-119 left, and so on.
			e.vx = e.y < 110 ? 0 : (e.t / 60 % 2 == 0 ? 1.5f : -1.5f);
			return;
		}
		switch (MOVE[e.kind]) {
		case 0:
			e.vy = 4;
			break;
		case 1:
			e.vy = 2.5f;
			// Zigzag: the direction flips every 30 updates.
			e.vx = e.t / 30 % 2 == 0 ? 2 : -2;
			break;
		case 2:
			// Descends for its first 40 updates, holds from 40 to 140, then leaves downward.
			e.vy = e.t < 40 || e.t > 140 ? 3 : 0;
			break;
		case 3:
			// Matching the background's V keeps a ground enemy fixed relative to the map.
			e.vy = Map_bj.V;
			break;
		}
	}

	void fire(MC mc, Zd2 e) {
		// ZD gives the enemy bullet kind for mc.nzd_m; for ordinary kinds, 0 means no fire.
		int k = ZD[e.kind];
		if (e.kind >= 20) {
			// The boss: a spread of five, then three aimed, by turns.
			if (e.y >= 110 && e.t % 40 == 0) {
				// The turn test sits in each loop's condition. With t a multiple of 40, an even
				// t/40 fires vx -4, -2, 0, 2, 4 at vy 5, and an odd t/40 fires three aimed shots
				// at speeds 4, 5 and 6.
				for (int i = 0; i < 5 && e.t / 40 % 2 == 0; i++) mc.nzd_m.create(k, e.x, e.y + e.h / 2, 2 * i - 4, 5);
				for (int i = 0; i < 3 && e.t / 40 % 2 == 1; i++) mc.nzd_m.createAim(mc, k, e.x, e.y + e.h / 2, 4 + i);
			}
		} else if (k != 0 && e.y > 0 && e.t % 50 == 25) {
			// Stopping and ground enemies aim at the ship at speed 5; the rest shoot straight down
			// at 6.
			if (MOVE[e.kind] >= 2) mc.nzd_m.createAim(mc, k, e.x, e.y + e.h / 2, 5);
			else mc.nzd_m.create(k, e.x, e.y + e.h / 2, 0, 6);
		}
	}

	void kill(MC mc, Zd2 e) {
		// The score is hp0 x 5: 60 hp gives 300, and the level 3 boss gives 25000.
		mc.ui.num_fen.f += e.hp0 * 5;
		mc.zh++;
		if (e == boss) {
			boss = null;
			mc.tx_m.createTX(8, (int) e.x, (int) e.y);
			// Levels 2-5 open the next level and save it as MID.smsOK does.
			if (mc.level >= 2 && mc.level <= 5) {
				// xuanguan[level] is the next level, since level n sits at index n - 1. Every
				// entry is rewritten as a0, a1 and so on. Levels 1 and 6 unlock nothing here.
				mc.xuanguan[mc.level] = 1;
				for (int i = 0; i < mc.xuanguan.length; i++) CunChu.setPreference(mc.mid, "a" + i, mc.xuanguan[i]);
			}
			return;
		}
		mc.tx_m.createTX(0, (int) e.x, (int) e.y);
		if (mc.sound_onoff) (r.nextBoolean() ? mc.mp_bao1 : mc.mp_bao2).start();
		// On average one kill in six drops an item of kind 1 to 6, the range DjManager.create
		// needs.
		if (r.nextInt(6) == 0) mc.dj_m.create(1 + r.nextInt(6), e.x, e.y);
	}

	/**
	 * Draws ground enemies only; render_Tian draws the rest, so the caller can put other layers
	 * between the two.
	 */
	public void render_Di(Canvas canvas, MC mc) {
		for (int i = 0; i < npc.size(); i++) {
			Zd2 e = npc.get(i);
			if (e.kind < 20 && MOVE[e.kind] == 3) e.Render(canvas, mc);
		}
	}

	public void render_Tian(Canvas canvas, MC mc) {
		for (int i = 0; i < npc.size(); i++) {
			Zd2 e = npc.get(i);
			if (e.kind >= 20 || MOVE[e.kind] != 3) e.Render(canvas, mc);
		}
	}

	public void Render_Hp(Canvas canvas, MC mc) {
		Paint p = new Paint();
		p.setColor(Color.RED);
		for (int i = 0; i < npc.size(); i++) {
			Zd2 e = npc.get(i);
			if (e == boss) {
				// The boss bar is 300 px wide at full hp, e.g. 2500 of 5000 gives 150.
				canvas.drawRect(10, 45, 10 + 300 * e.hp / e.hp0, 50, p);
			} else if (e.hp < e.hp0) {
				// Other enemies show a bar only once damaged, just above the sprite, as wide as
				// the sprite times the hp fraction.
				canvas.drawRect(e.x - e.w / 2, e.y - e.h / 2 - 4, e.x - e.w / 2 + e.w * e.hp / e.hp0, e.y - e.h / 2 - 2, p);
			}
		}
	}
}
