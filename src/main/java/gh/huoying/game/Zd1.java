/*
 * A straight-moving sprite: each upDate adds (vx, vy) to its center, Render draws im1 centered
 * there, and the constructor fixes kw and kh at 30 and kind at 1.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zd1 extends Zd{

	Bitmap im1;
	
	public Zd1(Bitmap image1,float x1,float y1
			,float vx1,float vy1){
		im1 = image1;
		x = x1;
		y = y1;	
		vx = vx1;
		vy = vy1;
		kw = 30;
		kh = 30;
		kind = 1;
	}
	
	@Override
	public void Render(Canvas canvas, MC gameView) {
		Paint paint = new Paint();
		canvas.drawBitmap(im1,x - im1.getWidth()/2,y - im1.getHeight()/2,paint);
	}

	@Override
	public void upDate(MC gameview) {
		x += vx;
		y += vy;
	}

}
