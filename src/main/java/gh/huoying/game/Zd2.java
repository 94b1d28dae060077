/*
 * Moves by a fixed velocity and counts frames (fi) and age (t) each update; Render loops the
 * pictures and rotates by z_a about the picture's centre.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A moving object drawn from a loop of pictures, one a update, turned by z_a degrees: bullets that
 * fly at an angle or are animated, enemies (hp) and the bosses.
 */
public class Zd2 extends Zd {
	Bitmap[] im;
	float hp, hp0;

	public Zd2(Bitmap[] im, float x1, float y1, float vx1, float vy1, float a) {
		this.im = im;
		x = x1;
		y = y1;
		vx = vx1;
		vy = vy1;
		z_a = a;
		// Size and hit box come from the first picture; ZdManager widens kw and kh afterwards for
		// lasers.
		w = im[0].getWidth();
		h = im[0].getHeight();
		kw = w;
		kh = h;
	}

	@Override
	public void Render(Canvas canvas, MC gameView) {
		Paint paint = new Paint();
		// fi % im.length loops the animation; with a single picture it is always im[0].
		Bitmap b = im[fi % im.length];
		Tools.paintRotateImage(b, canvas, x, y, b.getWidth() / 2, b.getHeight() / 2, z_a, paint);
	}

	@Override
	public void upDate(MC gameView) {
		x += vx;
		y += vy;
		fi++;
		// NPCManager reads t for movement and fire timing, and ZdManager reads it for the bomb.
		t++;
	}
}
