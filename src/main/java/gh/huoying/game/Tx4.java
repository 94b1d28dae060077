/*
 * Plays the eight-picture effect TxManager makes as kind 4: UpDate advances fi and sounds once,
 * and Render draws the matching picture.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A fitted attachment destroyed: eight images centred on (x, y), one per update, with a blast
 * sound when fi steps onto 1.
 */
public class Tx4 extends Tx {
	Bitmap[] im;

	public Tx4(Bitmap im1, Bitmap im2, Bitmap im3, Bitmap im4, Bitmap im5, Bitmap im6, Bitmap im7, Bitmap im8, float x, float y, int fi, int n) {
		im = new Bitmap[] { im1, im2, im3, im4, im5, im6, im7, im8 };
		this.x = x;
		this.y = y;
		this.w = im1.getWidth();
		this.h = im1.getHeight();
		this.fi = fi;
		this.n = n;
	}

	@Override
	public void Render(Canvas c, MC game) {
		// Frame 0, before the first update, draws nothing; TxManager drops the effect once fi
		// passes n, which is 8 when it makes this effect.
		if (fi >= 1 && fi <= 8) {
			// Centred by each picture's own size rather than by w and h, which come from the first
			// picture.
			c.drawBitmap(im[fi - 1], x - im[fi - 1].getWidth() / 2, y - im[fi - 1].getHeight() / 2, new Paint());
		}
	}

	@Override
	public void UpDate(MC game) {
		fi++;
		if (fi == 1 && game.sound_onoff) {
			game.mp_bao2.start();
		}
	}
}
