/*
 * Plays a 23-frame bitmap animation centered on (x, y), then runs a one-time end action a few
 * updates after its last picture. The end action pauses game.mp_bj when sound is on and either
 * sets game.canvasIndex to 53 or calls game.mid.checkFee_GuanKa(). UpDate drives both the frame
 * counter fi that Render reads and this end action, so the action only happens if UpDate keeps
 * being called.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx8 extends Tx{
	Bitmap im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13,im14,im15,im16,im17,im18,im19,im20;
	Bitmap im21,im22,im23;
	
	
	public Tx8(Bitmap image1,Bitmap image2,Bitmap image3,Bitmap image4,Bitmap image5
			,Bitmap image6,Bitmap image7,Bitmap image8,Bitmap image9,Bitmap image10,Bitmap image11
			,Bitmap image12,Bitmap image13,Bitmap image14,Bitmap image15,Bitmap image16,Bitmap image17
			,Bitmap image18,Bitmap image19,Bitmap image20,Bitmap image21,Bitmap image22,Bitmap image23
			,float x1,float y1,int fram1,int cou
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
		im14 = image14;
		im15 = image15;
		im16 = image16;
		im17 = image17;
		im18 = image18;
		im19 = image19;
		im20 = image20;
		im21 = image21;
		im22 = image22;
		im23 = image23;
		
		x = x1;
		y = y1;
		// Size comes from im1 alone, so im1 must be non-null.
		w = im1.getWidth();
		h = im1.getHeight();
		fi = fram1;
		n = cou;
	}

	@Override
	public void Render(Canvas canvas,MC game) {
		Paint paint = new Paint();
		
		// Each fi from 1 to 23 draws the bitmap of the same number; fi 24 to 28 draw nothing,
		// leaving a blank pause before the end action.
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
		case 14:
			canvas.drawBitmap(im14, x - im14.getWidth()/2, y - im14.getHeight()/2, paint);
			break;
		case 15:
			canvas.drawBitmap(im15, x - im15.getWidth()/2, y - im15.getHeight()/2, paint);
			break;
		case 16:
			canvas.drawBitmap(im16, x - im16.getWidth()/2, y - im16.getHeight()/2, paint);
			break;
		case 17:
			canvas.drawBitmap(im17, x - im17.getWidth()/2, y - im17.getHeight()/2, paint);
			break;
		case 18:
			canvas.drawBitmap(im18, x - im18.getWidth()/2, y - im18.getHeight()/2, paint);
			break;
		case 19:
			canvas.drawBitmap(im19, x - im19.getWidth()/2, y - im19.getHeight()/2, paint);
			break;
		case 20:
			canvas.drawBitmap(im20, x - im20.getWidth()/2, y - im20.getHeight()/2, paint);
			break;
		case 21:
			canvas.drawBitmap(im21, x - im21.getWidth()/2, y - im21.getHeight()/2, paint);
			break;
		case 22:
			canvas.drawBitmap(im22, x - im22.getWidth()/2, y - im22.getHeight()/2, paint);
			break;
		case 23:
			canvas.drawBitmap(im23, x - im23.getWidth()/2, y - im23.getHeight()/2, paint);
			break;
		}
	}

	@Override
	public void UpDate(MC game) {
		fi ++;
		// The end action runs on the update that takes fi from 28 to 29, six updates after im23
		// was drawn; since fi only increases here, it runs once.
		if(fi == 29){
			if(game.sound_onoff){
				// Only the pause depends on the sound setting; the branch below runs either way.
				game.mp_bj.pause();
			}
			
			// canvasIndex becomes 53 when levelUnlocked equals 1 or the level is not 1.
			// checkFee_GuanKa is called only on level 1 with levelUnlocked other than 1, for
			// example level 1 with levelUnlocked 0.
			if ((game.mid.levelUnlocked == 1) || (game.level != 1)) {
				game.canvasIndex = 53;
			} else {
				game.mid.checkFee_GuanKa();
			}
		}
	}

}
