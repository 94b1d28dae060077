/*
 * Eight-frame effect centred on (x,y). UpDate moves fi forward by one per call, and Render shows
 * im1 to im8 for fi 1 to 8. Any other fi value draws nothing.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx1 extends Tx {
	//一组图片，不同的状态
	Bitmap im1,im2,im3,im4,im5,im6,im7,im8;
	
	
	public Tx1(Bitmap im1,Bitmap im2,Bitmap im3,Bitmap im4,Bitmap im5,Bitmap im6,Bitmap im7,Bitmap im8, float x, float y,int fi, int n){
		this.im1=im1;
		this.im2=im2;
		this.im3=im3;
		this.im4=im4;
		this.im5=im5;
		this.im6=im6;
		this.im7=im7;
		this.im8=im8;
		this.x=x;
		this.y=y;
		// The size is taken from im1 alone, while Render centres each frame using that frame's own
		// width and height.
		this.w=this.im1.getWidth();
		this.h=this.im1.getHeight();
		this.fi=fi;
		this.n=n;
	}
	
	@Override
	public void Render(Canvas c, MC game) {
		Paint p=new Paint();
		// Starting fi at 1 and calling UpDate each tick plays all eight frames, then blank.
		switch(fi){
		case 1:
			c.drawBitmap(im1, x-im1.getWidth()/2, y-im1.getHeight()/2, p);
			break;
		case 2:
			c.drawBitmap(im2, x-im2.getWidth()/2, y-im2.getHeight()/2, p);
			break;
		case 3:
			c.drawBitmap(im3, x-im3.getWidth()/2, y-im3.getHeight()/2, p);
			break;
		case 4:
			c.drawBitmap(im4, x-im4.getWidth()/2, y-im4.getHeight()/2, p);
			break;
		case 5:
			c.drawBitmap(im5, x-im5.getWidth()/2, y-im5.getHeight()/2, p);
			break;
		case 6:
			c.drawBitmap(im6, x-im6.getWidth()/2, y-im6.getHeight()/2, p);
			break;
		case 7:
			c.drawBitmap(im7, x-im7.getWidth()/2, y-im7.getHeight()/2, p);
			break;
		case 8:
			c.drawBitmap(im8, x-im8.getWidth()/2, y-im8.getHeight()/2, p);//8张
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
