/*
 * Adds a cloud at a random x above the top every 60 updates while fewer than max exist, moves all
 * clouds each update, and drops those that pass the bottom.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Random;

/**
 * Clouds drifting down over the field, at most max at once.
 */
public class Map_yunManager {
	int max, t;
	Bitmap[] im;
	ArrayList<Zd> yun = new ArrayList<Zd>();
	Random r = new Random();

	public Map_yunManager(int max) {
		this.max = max;
		im = TxManager.load("bj_yun", 3);
	}

	public void upData(MC mc) {
		t++;
		if (t % 60 == 0 && yun.size() < max) {
			// nextInt(3) gives 0 to 2, so the picture is any of the three and the last argument
			// ranges from 3 to 5.
			yun.add(new Zd1(im[r.nextInt(3)], r.nextInt(MC.KF_SW), -40, 0, 3 + r.nextInt(3)));
		}
		// Backwards so removal does not skip a cloud.
		for (int i = yun.size() - 1; i >= 0; i--) {
			yun.get(i).upDate(mc);
			if (yun.get(i).y > MC.KF_SH + 40) yun.remove(i);
		}
	}

	public void Render(Canvas canvas, MC mc) {
		for (Zd z : yun) z.Render(canvas, mc);
	}
}
