/*
 * Plays a thirteen-frame bitmap animation at a fixed point: each UpDate call advances the frame
 * counter fi, and each Render call draws the bitmap for the current fi centered on (x, y). A
 * starting frame below 1 delays the animation. On the update that brings fi to 1, it calls start()
 * on game.mp_bao3 if sound is on.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx5 extends Tx{
	
	Bitmap im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13;
	
	public Tx5(Bitmap image1,Bitmap image2,Bitmap image3,Bitmap image4,Bitmap image5
			,Bitmap image6,Bitmap image7,Bitmap image8,Bitmap image9,Bitmap image10,Bitmap image11
			,Bitmap image12,Bitmap image13,float x1,float y1,int fram1,int cou
			  ){
		im1 = image1;
		im2 = image2;
		im3 = image3;
		im4 = image4;
		im5 = image5;
		im6 = image6;
		im7 = image7;
		im8 = image8;
		im9 = image9;
		im10 = image10;
		im11 = image11;
		im12 = image12;
		im13 = image13;
		
		x = x1;
		y = y1;
		// w and h come from the first frame only, so im1 must not be null or getWidth throws a
		// NullPointerException.
		w = im1.getWidth();
		h = im1.getHeight();
		fi = fram1;
		n = cou;
	}
	
	@Override
	public void Render(Canvas canvas,MC game) {
		Paint paint = new Paint();
		
		// Only fi from 1 to 13 draws anything; before and after that range nothing is drawn.
		// Subtracting half the width and height puts the bitmap's center at (x, y).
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
		case 6:
			canvas.drawBitmap(im6, x - im6.getWidth()/2, y - im6.getHeight()/2, paint);
			break;
		case 7:
			canvas.drawBitmap(im7, x - im7.getWidth()/2, y - im7.getHeight()/2, paint);
			break;
		case 8:
			canvas.drawBitmap(im8, x - im8.getWidth()/2, y - im8.getHeight()/2, paint);
			break;
		case 9:
			canvas.drawBitmap(im9, x - im9.getWidth()/2, y - im9.getHeight()/2, paint);
			break;
		case 10:
			canvas.drawBitmap(im10, x - im10.getWidth()/2, y - im10.getHeight()/2, paint);
			break;
		case 11:
			canvas.drawBitmap(im11, x - im11.getWidth()/2, y - im11.getHeight()/2, paint);
			break;
		case 12:
			canvas.drawBitmap(im12, x - im12.getWidth()/2, y - im12.getHeight()/2, paint);
			break;
		case 13:
			canvas.drawBitmap(im13, x - im13.getWidth()/2, y - im13.getHeight()/2, paint);
			break;
		}
	}

	@Override
	public void UpDate(MC game) {
		// With fram1 = -2, three updates bring fi to 1 and the sound starts then; with fram1 of 1
		// or more, fi is already past 1 after the first update and the sound is skipped.
		fi ++;
		if(fi == 1){
			if(game.sound_onoff){
				game.mp_bao3.start();
			}		
		}
	}							
}
