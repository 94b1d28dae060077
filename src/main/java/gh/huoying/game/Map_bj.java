/*
 * Scrolls a three-picture background: upData moves the offset y down by V each update, wrapping at
 * three screen heights, and Render places each picture from that offset.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The background: three 320x533 pictures stacked one above the other, scrolling down in a loop.
 */
public class Map_bj {
	static final int V = 2;//每次更新下移的像素，地面上的敌人也按它移动
	Bitmap[] im;
	int y;

	public Map_bj(Bitmap im1, Bitmap im2, Bitmap im3) {
		im = new Bitmap[] { im1, im2, im3 };
	}

	public void upData(MC mc) {
		// y stays in the range 0 to 3 x KF_SH - 1.
		y = (y + V) % (MC.KF_SH * 3);
	}

	public void Render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		// Picture i sits i screens above the first; one that leaves the bottom comes back on top.
		for (int i = 0; i < 3; i++) {
			// Adding four screens keeps the left side of % positive, since Java's % keeps a
			// negative sign. With screen height H and y = 0, picture 0 lands at 0, picture 1 at -H
			// and picture 2 at H.
			canvas.drawBitmap(im[i], 0, (y - i * MC.KF_SH + MC.KF_SH * 4) % (MC.KF_SH * 3) - MC.KF_SH, paint);
		}
	}
}
