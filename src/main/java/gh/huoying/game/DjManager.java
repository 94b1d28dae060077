/*
 * Spawns item pickups, moves them each update and applies each pickup to the ship and the counters
 * on contact. create adds to the shared list. UpData advances every item, tests it against the
 * ship's hit box, and removes it once taken or past the bottom. Render draws what is left.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Vector;

/**
 * Items dropped by enemies, at most max at once: dj1-dj3 weapon kinds 1-3, dj4 the shield, dj5 a
 * bomb, dj6 a medal. They drift down and are taken by touching the ship.
 */
public class DjManager {
	int max;
	Bitmap[] im;
	Vector<Zd> dj = new Vector<Zd>();

	public DjManager(int max) {
		this.max = max;
		im = TxManager.load("dj", 6);
	}

	/**
	 * kind must be 1 to 6, the only indexes im[kind - 1] has; once max items exist, a new one is
	 * dropped silently.
	 */
	public void create(int kind, float x, float y) {
		if (dj.size() >= max) return;
		Zd z = new Zd1(im[kind - 1], x, y, 0, 2);
		z.kind = kind;
		dj.add(z);
	}

	public void UpData(MC mc) {
		Player pl = mc.pl;
		// Walks backwards so dj.remove(i) never skips the next item.
		for (int i = dj.size() - 1; i >= 0; i--) {
			Zd z = dj.get(i);
			z.upDate(mc);
			if (Tools.peng(z, pl.x, pl.y, pl.kw, pl.kh)) {
				if (mc.sound_onoff) mc.playSounds(MC.吃道具音);
				// A weapon of the kind already held goes up a level, up to 3.
				switch (z.kind) {
				case 1:
					// A level earned before is kept: holding kind 2, a kind 1 item gives kind 1 at
					// max(its old level, 1).
					pl.Kind1_level = pl.Kind == 1 ? Math.min(pl.Kind1_level + 1, 3) : Math.max(pl.Kind1_level, 1);
					pl.Kind = 1;
					break;
				case 2:
					pl.Kind2_level = pl.Kind == 2 ? Math.min(pl.Kind2_level + 1, 3) : Math.max(pl.Kind2_level, 1);
					pl.Kind = 2;
					break;
				case 3:
					pl.Kind3_level = pl.Kind == 3 ? Math.min(pl.Kind3_level + 1, 3) : Math.max(pl.Kind3_level, 1);
					pl.Kind = 3;
					break;
				case 4:
					// Mode 3 is one of the two modes that hurtPl's callers skip for damage;
					// back_1_m_t restarts from 0, as it does in hurtPl.
					pl.pl_m = 3;
					pl.back_1_m_t = 0;
					break;
				case 5:
					mc.ui.num_shu1.f++;
					break;
				case 6:
					mc.ui.num_shu2.f++;
					break;
				}
				dj.remove(i);
			} else if (z.y > MC.KF_SH + 20) {
				dj.remove(i);
			}
		}
	}

	public void Render(Canvas canvas, MC mc) {
		for (int i = 0; i < dj.size(); i++) dj.get(i).Render(canvas, mc);
	}
}
