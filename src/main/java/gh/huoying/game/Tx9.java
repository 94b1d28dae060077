/*
 * Plays a five-frame bitmap animation centered on (x, y) that slides left by 5 per update while
 * its x is at or left of game.pl.x.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx9 extends Tx{
	
	Bitmap im1,im2,im3,im4,im5;
	
	public Tx9(Bitmap image1,Bitmap image2,Bitmap image3,Bitmap image4,Bitmap image5
							 ,float x1,float y1,int fram1,int cou
							  ){
		im1 = image1;
		im2 = image2;
		im3 = image3;
		im4 = image4;
		im5 = image5;
		
		x = x1;
		y = y1;
		w = im1.getWidth();
		h = im1.getHeight();
		fi = fram1;
		n = cou;
	}
	
	@Override
	public void Render(Canvas canvas,MC game) {
		Paint paint = new Paint();
		
		switch(fi){
		case 1:
			canvas.drawBitmap(im1, x - im1.getWidth()/2, y - im1.getHeight()/2, paint);
			break;
		case 2:
			canvas.drawBitmap(im2, x - im2.getWidth()/2, y - im2.getHeight()/2, paint);
			break;
		case 3:
			canvas.drawBitmap(im3, x - im3.getWidth()/2, y - im3.getHeight()/2, paint);
			break;
		case 4:
			canvas.drawBitmap(im4, x - im4.getWidth()/2, y - im4.getHeight()/2, paint);
			break;
		case 5:
			canvas.drawBitmap(im5, x - im5.getWidth()/2, y - im5.getHeight()/2, paint);
			break;
		}
	}

	@Override
	public void UpDate(MC game) {
		fi ++;
		// The test is x <= game.pl.x, so an effect to the right of the player stays put; for
		// example, x = 100 with pl.x = 120 moves to 95, then 90, and so on.
		if (x <= game.pl.x) {
			x -= 5;
		}
	}
	
	

}
