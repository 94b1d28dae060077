/*
 * Draws the player's exhaust flame for one frame: two side flames tilted outward plus a main flame
 * under the player. mc.pl.wy_fi picks the bitmap, with 1 to 3 using the three im_weyan_first
 * images and 4 using im_weyan2. Any other value draws nothing.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Player_WeYan {
	
	//用于主角的尾焰,左右两侧加主尾焰
	public static void Player_WeYan(Canvas g,float x,float y,Bitmap im_weyan_first,Bitmap im_weyan_first2,Bitmap im_weyan_first3,Bitmap im_weyan2,MC mc){
		Paint p = new Paint();
		// Each side flame is pivoted on its bitmap centre (half width and height), placed 18 px
		// left or right of x and 30 px below y, and turned +35 degrees on the left and -35 on the
		// right.
		switch(mc.pl.wy_fi){
		case 1:
			//左
			Tools.paintXSImage(im_weyan_first, g, x-18, y+30, im_weyan_first.getWidth()/2, im_weyan_first.getHeight()/2, 1, 1, 35, p);
			//右
			Tools.paintXSImage(im_weyan_first, g, x+18, y+30, im_weyan_first.getWidth()/2, im_weyan_first.getHeight()/2, 1, 1, -35, p);
			break;
		case 2:
			//左
			Tools.paintXSImage(im_weyan_first2, g, x-18, y+30, im_weyan_first2.getWidth()/2, im_weyan_first2.getHeight()/2, 1, 1, 35, p);
			//右
			Tools.paintXSImage(im_weyan_first2, g, x+18, y+30, im_weyan_first2.getWidth()/2, im_weyan_first2.getHeight()/2, 1, 1, -35, p);
			break;
		case 3:
			//左
			Tools.paintXSImage(im_weyan_first3, g, x-18, y+30, im_weyan_first3.getWidth()/2, im_weyan_first3.getHeight()/2, 1, 1, 35, p);
			//右
			Tools.paintXSImage(im_weyan_first3, g, x+18, y+30, im_weyan_first3.getWidth()/2, im_weyan_first3.getHeight()/2, 1, 1, -35, p);
			break;
		case 4:
			//左
			Tools.paintXSImage(im_weyan2, g, x-18, y+30, im_weyan2.getWidth()/2, im_weyan2.getHeight()/2, 1, 1, 35, p);
			//右
			Tools.paintXSImage(im_weyan2, g, x+18, y+30, im_weyan2.getWidth()/2, im_weyan2.getHeight()/2, 1, 1, -35, p);
			break;
		default:
			break;
		
        }
		
		//主尾焰
		switch(mc.pl.wy_fi){
			// The main flame is unrotated, centred on x one pixel to the left, with its top a
			// third of the player height below y minus 4; for example h=90 gives y+26.
			case 1:
				//主
				g.drawBitmap(im_weyan_first, x-im_weyan_first.getWidth()/2-1, y+mc.pl.h/3.0f-4, p);
				break;
			case 2:
				//主
				g.drawBitmap(im_weyan_first2, x-im_weyan_first2.getWidth()/2-1, y+mc.pl.h/3.0f-4, p);
				break;
			case 3:
				//主
				g.drawBitmap(im_weyan_first3, x-im_weyan_first3.getWidth()/2-1, y+mc.pl.h/3.0f-4, p);
				break;
			case 4:
				//主
				g.drawBitmap(im_weyan2, x-im_weyan2.getWidth()/2-1, y+mc.pl.h/3.0f-4, p);
				break;
			default:
				break;
	    }
	}
}
