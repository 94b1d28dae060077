/*
 * Plays a twelve-frame bitmap animation centered on (x, y), driven by fi as in the other frame
 * effects. On the update that brings fi to 1, it sets game.dabao and starts game.mp_bao4 when
 * sound is on. Every other update clears game.dabao, so the flag stays true for a single update
 * tick.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx6 extends Tx{
	Bitmap im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12;
	
	public Tx6(Bitmap image1,Bitmap image2,Bitmap image3,Bitmap image4,Bitmap image5
			,Bitmap image6,Bitmap image7,Bitmap image8,Bitmap image9,Bitmap image10,Bitmap image11
			,Bitmap image12,float x1,float y1,int fram1,int cou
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
		
		x = x1;
		y = y1;
		w = im1.getWidth();
		h = im1.getHeight();
		fi = fram1;
		n = cou;
		m = 6;
	}
	
	@Override
	public void Render(Canvas canvas,MC game) {
		Paint paint = new Paint();
		
		// fi values outside 1 to 12 draw nothing.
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

		}
	}

	@Override
	public void UpDate(MC game) {
		fi ++;
		if(fi == 1){
			game.dabao = true;
			if(game.sound_onoff){
				game.mp_bao4.start();
			}
		} else {
			// Each update of any Tx6 writes the flag, so when several are updated in the same tick
			// the last one decides its value. For example, one reaching fi 1 followed by one
			// reaching fi 5 leaves it false.
			game.dabao = false;
		}
	}	

}
