/*
 * Creates enemy bullets, moves them, and applies their hits to the attachments or the ship.
 * NPCManager calls create and createAim, and also calls hurtPl for rams; upDate runs the
 * collisions and removals.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Vector;

/**
 * Enemy bullets, at most max at once. Kinds 1-10 are the nzd pictures in order; SH is each kind's
 * damage.
 */
public class NzdManager {
	static final int[] SH = { 0, 20, 15, 15, 25, 20, 30, 20, 25, 35, 30 };
	int max;
	Bitmap[][] im = new Bitmap[11][];
	Vector<Zd> zd = new Vector<Zd>();

	public NzdManager(int max) {
		this.max = max;
		String[] name = { null, "nzd1_sd1_", "nzd2", "nzd3", "nzd4_sd2_", "nzd5_", "nzd6_", "nzd7_", "nzd8_", "nzd9_huodan_", "nzd11" };
		int[] n = { 0, 9, 0, 0, 9, 3, 12, 1, 2, 4, 0 };
		// Index 0 is never loaded, so kind must be 1 to 10; a count of 0 loads one picture under
		// the bare name.
		for (int i = 1; i < name.length; i++) im[i] = TxManager.load(name[i], n[i]);
	}

	public void create(int kind, float x, float y, float vx, float vy) {
		if (zd.size() >= max) return;
		Zd z = new Zd2(im[kind], x, y, vx, vy, 0);
		z.kind = kind;
		zd.add(z);
	}

	//以速度v向自己射出
	public void createAim(MC mc, int kind, float x, float y, float v) {
		float dx = mc.pl.x - x, dy = mc.pl.y - y;
		// The floor of 1 avoids division by zero when the bullet starts on the ship. From (160,
		// 100) to a ship at (160, 400), d = 300, so v 5 gives (0, 5).
		float d = Math.max(1, (float) Math.sqrt(dx * dx + dy * dy));
		create(kind, x, y, v * dx / d, v * dy / d);
	}

	//自己被击中：震动，掉血，进入不能开火的状态2；每个护盾外挂减伤10%
	static void hurtPl(MC mc, float d) {
		Player pl = mc.pl;
		// Two shield attachments stack: 20 damage becomes 18, then 16.2.
		if (pl.left_kind == 1 || pl.left_kind == 5) d *= 0.9f;
		if (pl.right_kind == 1 || pl.right_kind == 5) d *= 0.9f;
		pl.hp -= d;
		pl.pl_m = 2;
		pl.back_1_m_t = 0;
		mc.mid.zhen();
	}

	public void upDate(MC mc) {
		// A set mc.dabao removes every enemy bullet before any can hit.
		if (mc.dabao) zd.clear();
		Player pl = mc.pl;
		for (int i = zd.size() - 1; i >= 0; i--) {
			Zd z = zd.get(i);
			z.upDate(mc);
			// A fitted attachment in the way takes the hit before the ship; modes 0 and 3 take none.
			if (pl.left_kind != 0 && Tools.peng(z, pl.gx_l, pl.gy_l, 20, 24)) {
				// A hit on an attachment lowers its hp and spends the bullet; the ship is not
				// checked in that case.
				pl.ghp_l -= SH[z.kind];
			} else if (pl.right_kind != 0 && Tools.peng(z, pl.gx_r, pl.gy_r, 20, 24)) {
				pl.ghp_r -= SH[z.kind];
			} else if (Tools.peng(z, pl.x, pl.y, pl.kw, pl.kh)) {
				// The bullet is spent on contact even when the mode blocks the damage.
				if (pl.pl_m != 0 && pl.pl_m != 3) hurtPl(mc, SH[z.kind]);
			} else if (z.y > -20 && z.y < MC.KF_SH + 20 && z.x > -20 && z.x < MC.KF_SW + 20) {
				// A bullet is kept while within 20 of the screen; every other branch falls through
				// to removal.
				continue;
			}
			zd.remove(i);
		}
	}

	public void Render(Canvas canvas, MC mc) {
		for (int i = 0; i < zd.size(); i++) zd.get(i).Render(canvas, mc);
	}
}
