/*
 * Draws the heads-up overlay each frame: the score from num_fen, the counters num_shu1 and
 * num_shu2, the player's life count and hp, an icon at (8, 480) chosen by gameView.zan, and a
 * pulsing red full-screen layer during a 50-tick window of level_t picked by level. Render_Hong
 * keeps its alpha and direction in hong_se and hong_m across calls, while Updata cycles hp_se on
 * its own.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Ui {
	int hp_se = 100;
	int hong_se = 50;
	int hong_m = 1;
	Bitmap ui_im3,ui_im4,ui_im5,ui_im6,ui_im8,ui_im9,ui_im10,ui_im11,ui_im12,ui_im13,ui_im15,ui_im16;
	Num num_fen,num_shu1,num_shu2;
	public Ui(Bitmap image3,Bitmap image4,Bitmap image5,Bitmap image6,Bitmap image8,Bitmap image9,Bitmap image10,
			Bitmap image11,Bitmap image13,Bitmap image15,Bitmap image16){
		this.ui_im3 = image3;
		this.ui_im4 = image4;
		this.ui_im5 = image5;
		this.ui_im6 = image6;
		this.ui_im8 = image8;
		this.ui_im9 = image9;
		this.ui_im10 = image10;
		this.ui_im11 = image11;
		this.ui_im13 = image13;
		this.ui_im15 = image15;
		this.ui_im16 = image16;
		
		num_fen = new Num();
		num_fen.f = 0;
		
		num_shu1 = new Num();
		num_shu1.f = 3;
		
		num_shu2 = new Num();
		num_shu2.f = 30;
	}
	public void Render(Canvas canvas,MC gameView) {
		Paint paint = new Paint();
		
		//得分背景
		canvas.drawBitmap(ui_im3, 20, 10, paint);
		//得分
		Num.DrawNumImage(canvas, ui_im4, 
				num_fen.f, 60, 16, 8, 22, 25);
		
		// Exactly one of ui_im6 and ui_im5 is drawn at (8, 480).
		if(!gameView.zan){
			canvas.drawBitmap(ui_im6, 8, 480, paint);
		}
		if(gameView.zan){
			canvas.drawBitmap(ui_im5, 8, 480, paint);
		}
		
		//自动发射图标
		canvas.drawBitmap(ui_im8, 7, 60, paint);
		canvas.drawBitmap(ui_im15, 5, 100, paint);
		canvas.drawBitmap(ui_im9, 25, 67, paint);
		canvas.drawBitmap(ui_im9, 25, 112, paint);
		//炸弹图标
		canvas.drawBitmap(ui_im9, 280, 485, paint);   
		
		

		Num.DrawNumImage(canvas, ui_im10, 
				num_shu1.f, 270, 485, 1, 13, 18);   
		//志愿数量
		if(num_shu2.f < 10){
			// The sixth argument follows the size of num_shu2.f: 1 below 10 (negative values
			// included), 2 for 10 to 99, 3 for 100 to 999, and 4 for 1000 to 9999. From 10000 up
			// nothing is drawn.
			Num.DrawNumImage(canvas, ui_im10, 
			num_shu2.f, 15, 67, 1, 13, 18);   
		}
		if(num_shu2.f >= 10 && num_shu2.f <100){
			Num.DrawNumImage(canvas, ui_im10, 
			num_shu2.f, 15, 67, 2, 13, 18);   
		}
		if(num_shu2.f >= 100 && num_shu2.f <1000){
			Num.DrawNumImage(canvas, ui_im10, 
			num_shu2.f, 15, 67, 3, 13, 18);  
		}
		if(num_shu2.f >= 1000 && num_shu2.f<10000){
			Num.DrawNumImage(canvas, ui_im10, 
			num_shu2.f, 15, 67, 4, 13, 18);  
		}
		
		//命数量
		Num.DrawNumImage(canvas, ui_im10, 
				gameView.pl.life, 15, 112, 1, 13, 18);  
		
		Tools.paintXSImage(ui_im11, canvas, 0, 0, 320, 17, 1, 1, 180, paint);
		
		//血
		Tools.paintImage_Int(canvas, ui_im13, 
				14,2,0,0,(int)gameView.pl.hp, 6);
		
		//关卡进行到特定时间时屏幕闪红
		if(gameView.level == 1){
			// Each window is open at both ends and starts at 2000 + 1000 × level; for example,
			// level 3 flashes while 5000 < level_t < 5050. Levels outside 1 to 6 never flash.
			if(gameView.nm.level_t > 3000 && gameView.nm.level_t < 3050){
			    Render_Hong(canvas,gameView);
			}
		}
		
		if(gameView.level == 2){
			if(gameView.nm.level_t > 4000 && gameView.nm.level_t < 4050){
			    Render_Hong(canvas,gameView);
			}
		}
		
		if(gameView.level == 3){
			if(gameView.nm.level_t > 5000 && gameView.nm.level_t < 5050){
			    Render_Hong(canvas,gameView);
			}
		}
		
		if(gameView.level == 4){
			if(gameView.nm.level_t > 6000 && gameView.nm.level_t < 6050){
			    Render_Hong(canvas,gameView);
			}
		}
		
		if(gameView.level == 5){
			if(gameView.nm.level_t > 7000 && gameView.nm.level_t < 7050){
			    Render_Hong(canvas,gameView);
			}
		}
		
		if(gameView.level == 6){
			if(gameView.nm.level_t > 8000 && gameView.nm.level_t < 8050){
			    Render_Hong(canvas,gameView);
			}
		}
	}
	public void Render_Hong(Canvas canvas,MC gameView) {
		Paint paint = new Paint();
		paint.setAlpha(hong_se);         
	    canvas.drawBitmap(ui_im16, 0, 0, paint);
	    paint.reset();
	    // hong_se climbs by 15 from 50. On the call where it passes 200 (reaching 215), hong_m
	    // flips to 2 and the second block runs in the same call, pulling it back to 200. It then
	    // falls to 65 and flips back, so the drawn alpha swings between 65 and 200. The state is
	    // never reset, so each window resumes mid-pulse.
	    if(hong_m == 1){
	    hong_se += 15;
	    	if(hong_se > 200){
	    		hong_m = 2;
	    	}
	    }
	    if(hong_m == 2){
	    	hong_se -= 15;
	    	if(hong_se < 80){
	    		hong_m = 1;
	    	}
	    }
	    
	    
    }

	public void Updata(MC gameView) {
		// hp_se steps 105, 110, up to 200, then the next step to 205 resets it to 100.
		hp_se += 5;
    	if(hp_se > 200)
    		hp_se = 100;
	}

}
