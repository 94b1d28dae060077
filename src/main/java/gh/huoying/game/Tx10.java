/*
 * Two-frame effect: fi 1 and 2 draw im1 or im2 horizontally centred on x with the top 50 px above
 * y. UpDate steps fi, and other values draw nothing.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx10 extends Tx {
	//一组图片，不同的状态
	Bitmap im1,im2;
	public Tx10(Bitmap im1,Bitmap im2, float x, float y,int fi, int n){
		this.im1=im1;
		this.im2=im2;
		this.x=x;
		this.y=y;
		this.w=this.im1.getWidth();
		this.h=this.im1.getHeight();
		this.fi=fi;
		this.n=n;
	}
	
	@Override
	public void Render(Canvas c, MC game) {
		Paint p=new Paint();
		switch(fi){
		case 1:
			// Only the horizontal position is centred; the vertical offset is fixed at 50 px
			// regardless of image height.
			c.drawBitmap(im1, x-im1.getWidth()/2, y-50, p);
			break;
		case 2:
			c.drawBitmap(im2, x-im2.getWidth()/2, y-50, p);
			break;
		default:
			break;
		}
	}

	@Override
	public void UpDate(MC game) {
		//下一帧
		fi++;
	}
}
