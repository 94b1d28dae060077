/*
 * Creates, moves and removes the ship's bullets. NPCManager reads zd for hits and removes spent
 * bullets itself; a bomb bullet becomes effect 6 when it bursts.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Vector;

/**
 * The ship's bullets, at most max at once. kind picks the picture and, in NPCManager, the damage.
 */
public class ZdManager {
	int max;
	Bitmap[][] im = new Bitmap[17][];
	Vector<Zd> zd = new Vector<Zd>();

	public ZdManager(int max, MID mid) {
		this.max = max;
		int[] id = { 0, R.drawable.pl_zd1_1, R.drawable.pl_zd2, R.drawable.pl_zd3, R.drawable.pl_zd4, R.drawable.pl_zd5, 0,
				R.drawable.pl_zd7, R.drawable.pl_zd8, R.drawable.pl_zd9, R.drawable.pl_zd10, R.drawable.pl_zd11,
				R.drawable.pl_zd12, R.drawable.pl_zd13, R.drawable.pl_zd14, R.drawable.pl_zd15 };
		// Kinds 0 and 6 have id 0 and get no picture, so they cannot be created; kinds 1 to 15 use
		// one picture each.
		for (int i = 1; i < id.length; i++) {
			if (id[i] != 0) im[i] = new Bitmap[] { Tools.readBitMap(mid, id[i]) };
		}
		// Kind 16 is animated with eight numbered pictures.
		im[16] = TxManager.load("pl_zd16_", 8);
	}

	public void PLZDcreate(int kind, float x, float y, float vx, float vy, float a) {
		// Once max bullets exist, a new one is dropped silently.
		if (zd.size() >= max) return;
		Zd z;
		// Straight bullets are Zd1; turned, animated and the bomb are Zd2.
		if (a == 0 && kind != 15 && kind != 16) {
			z = new Zd1(im[kind][0], x, y, vx, vy);
		} else {
			z = new Zd2(im[kind], x, y, vx, vy, a);
		}
		z.kind = kind;
		// 9-14: a laser, from 200 below its source up the whole column above it.
		if (kind >= 9 && kind <= 14) {
			z.kw = im[kind][0].getWidth();
			z.kh = im[kind][0].getHeight();
		}
		zd.add(z);
	}

	public void upDate(MC mc) {
		for (int i = zd.size() - 1; i >= 0; i--) {
			Zd z = zd.get(i);
			z.upDate(mc);
			// The bomb climbs for 20 updates, then bursts into the blast.
			if (z.kind == 15 && z.t > 20) {
				// t > 20 first holds on the 21st update.
				mc.tx_m.createTX(6, (int) z.x, (int) z.y);
				zd.remove(i);
			} else if (z.y + z.kh / 2 < 0 || z.y - z.kh / 2 > MC.KF_SH || z.x < -20 || z.x > MC.KF_SW + 20) {
				// Removed once wholly above the top or below the bottom, or more than 20 past a
				// side.
				zd.remove(i);
			}
		}
	}

	public void Render(Canvas canvas, MC mc) {
		for (int i = 0; i < zd.size(); i++) zd.get(i).Render(canvas, mc);
	}
}
