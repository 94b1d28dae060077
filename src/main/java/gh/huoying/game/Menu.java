/*
 * Runs the menu, dialog, shop and result screens of the game. Render draws the screen, onTouch
 * handles taps and upDate advances the timers. All three switch on mc.canvasIndex, the shared
 * screen number, which onTouch and upDate also change to move between screens. The constructor
 * preloads every bitmap through InitBitmap, so drawing only indexes arrays. Game state lives on MC
 * (pause flag zan, cao_zuo, sound_onoff, equipment counts, xuanguan, level and scores) and is
 * written here before control returns to play screen 40. The shop's blink alpha and hint timer
 * advance inside the render path, so they tick once per drawn frame.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Holds the animation and selection state of every screen it serves, so replacing mc.menu with a
 * new Menu, as the clear screen's next button does, restarts all of it.
 */
public class Menu {
	/**
	 * Render reads the screen index, backgrounds and cao_zuo through this reference; onTouch,
	 * upDate and the shop helpers take an MC parameter instead.
	 */
	MC mc;
	
	/**
	 * Slots are fixed in InitBitmap. 10–12 are drawn in turn during countdown screen 30, 13–20
	 * belong to the clear and fail screens, and 24–29 are the level thumbnails and their overlay.
	 */
	Bitmap[] im_jiemian; 
	/**
	 * Idle and pressed pairs for the main-menu entries are 0/1, 2/3, 4/5, 6/7, 18/19 and 23/24;
	 * 8–10 are the three lamp frames, and slots 14 and 17 are never loaded.
	 */
	Bitmap[] im_menu; 
	/**
	 * Frames of the opening text, indexed by wen_fi from 1 to 10; slot 0 is never loaded.
	 */
	Bitmap[] im_wenzi; 
	/**
	 * Thirteen frames, 0–12, of the shop selection frame, stepped by XuanZe52_Update through
	 * zxuanze_fi.
	 */
	Bitmap[] im_xuanze; 
	/**
	 * Slot 2k-1 is the left-side image and slot 2k the right-side image of equipment kind k (1–5);
	 * slot 11 is the hint XuanZe52_Render draws when num_shu2 is too low.
	 */
	Bitmap[] im_waigua; 

	/**
	 * Cycles 1, 2, 3 in upDate on screens 21, 22 and 24; while it is still 0 no lamp frame is
	 * drawn.
	 */
	int deng_t; //闪灯时间t
	/**
	 * Starts at 1 and climbs to 10 on screen 15; the victory animation sets it back to 10 when it
	 * returns to the menu.
	 */
	int wen_fi; //文字的帧 
	/**
	 * Set only by screen 58's taps; it decides which condition sends that screen to tip screen 60.
	 */
	int dxuanze;//道具选择1-4
	/**
	 * Odd values are left-side cells and even values right-side ones, and the item pair is
	 * (zxuanze+1)/2; for example, 7 is the left cell of pair 4.
	 */
	int zxuanze;//装备选择1-10
	/**
	 * Centre and animation frame of the selection frame, derived from zxuanze on each shop update.
	 * t_30 counts countdown calls on screen 30 and is cleared whenever a level is picked.
	 */
	int zxuanze_x, zxuanze_y, zxuanze_fi, t_30;
	/**
	 * Render frames since the last equipment pick; the shortage hint shows while this stays below
	 * 20.
	 */
	int xunzhang_t = 0;
	/**
	 * Counts calls in the victory animation's timed phases 2 and 5.
	 */
	int t_54 = 0;
	/**
	 * t_15 paces the text frames, t_20 delays a main-menu button's action, t_53 gates the one-time
	 * score save, and t_55 times phase 2 of the fail animation.
	 */
	int t_15, t_20, t_53, t_55;
	// 胜利动画
	float sheng_x, li_x, shengli_y, shengli_v, shengli_vx;
	/**
	 * Victory phase: 0 idle, 1 the two halves slide together, 2 the full image moves down, 3 it
	 * keeps moving while the halves part, 4 they close again, 5 a hold before returning to the
	 * menu.
	 */
	int shengli_m;
	// 失败动画
	float shi_x, bai_x, shibai_y, shibai_v, shi_vx;
	/**
	 * Fail phase, with the same steps 1–4 as the victory one. It stops at 5, and the retry and
	 * menu buttons are drawn once it passes 1.
	 */
	int shibai_m;
    // 游戏主菜单
	boolean menu_kaishiyouxi = false,
	menu_bangzhu = false, 
	menu_guanyu = false,
	menu_yinyue = false,
	menu_caozong = false,
	menu_gengduo = false;
	
	//商店界面按钮的闪烁效果
	int  wenhao_se= 50, wenhao_m=1;
	
	public Menu(MC mc) {
		this.mc = mc;
		InitBitmap();
		deng_t = 0;
		wen_fi = 1;
		dxuanze = 1;
		zxuanze = 1;
		zxuanze_x = 40;
		zxuanze_y = 155;
		zxuanze_fi = 0;
		t_30 = 0;
		// Phase 0 matches no branch in upDate's case 55, so the fail words stay at their reset
		// positions while it is 0.
		Reset_shibai_m(0);
		Reset_shengli_m(1);
	}

	/**
	 * 初始换图片
	 */
	public void InitBitmap() {
		//菜单画面
		im_menu = new Bitmap[25];
		// Render and the helpers index these arrays by slot number, so moving an image means
		// updating every drawBitmap that uses its slot.
		im_menu[0] = Tools.readBitMap(MC.context, R.drawable.menu_kaishiyouxi_a);
		im_menu[1] = Tools.readBitMap(MC.context, R.drawable.menu_kaishiyouxi_b);
		im_menu[2] = Tools.readBitMap(MC.context, R.drawable.menu_youxibangzhu_a);
		im_menu[3] = Tools.readBitMap(MC.context, R.drawable.menu_youxibangzhu_b);
		im_menu[4] = Tools.readBitMap(MC.context, R.drawable.menu_youxiguanyu_a);
		im_menu[5] = Tools.readBitMap(MC.context, R.drawable.menu_youxiguanyu_b);
		im_menu[6] = Tools.readBitMap(MC.context, R.drawable.menu_yinyueshezhi_a);
		im_menu[7] = Tools.readBitMap(MC.context, R.drawable.menu_yinyueshezhi_b);
		im_menu[8] = Tools.readBitMap(MC.context, R.drawable.menu_deng1);
		im_menu[9] = Tools.readBitMap(MC.context, R.drawable.menu_deng2);
		im_menu[10] = Tools.readBitMap(MC.context, R.drawable.menu_deng3);
		im_menu[11] = Tools.readBitMap(MC.context, R.drawable.menu_dazhao);
		im_menu[12] = Tools.readBitMap(MC.context, R.drawable.menu_shangdian);
		im_menu[13] = Tools.readBitMap(MC.context, R.drawable.ui_num52);
		// 拖动和中感
		im_menu[15] = Tools.readBitMap(MC.context, R.drawable.menu_tuodong);
		// Slot 15 is drawn when cao_zuo is true and slot 16 when it is false, both at (254,90) on
		// the in-game screens.
		im_menu[16] = Tools.readBitMap(MC.context, R.drawable.menu_zhonggan);

		// Idle and pressed pair for the main-menu entry that opens screen 24.
		im_menu[18] = Tools.readBitMap(MC.context, R.drawable.menu_caozongshezhi_a);
		im_menu[19] = Tools.readBitMap(MC.context, R.drawable.menu_caozongshezhi_b);
		// 过关与失败界面的按钮
		im_menu[20] = Tools.readBitMap(MC.context, R.drawable.menu_fh);
		// Slots 20–22 are the buttons of clear screen 53; fail screen 55 reuses 20 and 21 at other
		// heights.
		im_menu[21] = Tools.readBitMap(MC.context, R.drawable.menu_z);
		im_menu[22] = Tools.readBitMap(MC.context, R.drawable.menu_xyg);
		// 更多游戏
		im_menu[23] = Tools.readBitMap(MC.context, R.drawable.menu_gengduoyouxi_a);
		// Pair for the main-menu entry whose delayed action calls mc.mid.wang().
		im_menu[24] = Tools.readBitMap(MC.context, R.drawable.menu_gengduoyouxi_b);
		
		//界面图片
		im_jiemian=new Bitmap[35];
		// Slot 0 is laid over background mc.bj_im[0] on every front-end screen.
		im_jiemian[0] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhujiemian1);
		im_jiemian[1] = Tools.readBitMap(MC.context, R.drawable.jiemian_xuanguan);
		im_jiemian[2] = Tools.readBitMap(MC.context, R.drawable.jiemian_yinyueshezhi);
		im_jiemian[3] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhonggan_caidan);
		im_jiemian[4] = Tools.readBitMap(MC.context, R.drawable.jiemian_tuodong_caidan);
		im_jiemian[5] = Tools.readBitMap(MC.context, R.drawable.jiemian_bangzhu);
		im_jiemian[6] = Tools.readBitMap(MC.context, R.drawable.jiemian_guanyu);
		im_jiemian[7] = Tools.readBitMap(MC.context, R.drawable.jiemian_shifoutuichu);
		im_jiemian[8] = Tools.readBitMap(MC.context, R.drawable.jiemian_shifoufanhuizhucaidan);
		im_jiemian[9] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhuangbeishangdian);
		// Drawn one after another, centred on x 160, during the countdown.
		im_jiemian[10] = Tools.readBitMap(MC.context, R.drawable.ui_3);
		im_jiemian[11] = Tools.readBitMap(MC.context, R.drawable.ui_2);
		im_jiemian[12] = Tools.readBitMap(MC.context, R.drawable.ui_1);
		im_jiemian[13] = Tools.readBitMap(MC.context, R.drawable.jiemian_guoguan);
		// Digit strip for the score on clear screen 53.
		im_jiemian[14] = Tools.readBitMap(MC.context, R.drawable.jiemian_guoguan_num);
		im_jiemian[15] = Tools.readBitMap(MC.context, R.drawable.jiemian_shi);
		im_jiemian[16] = Tools.readBitMap(MC.context, R.drawable.jiemian_bai);
		im_jiemian[17] = Tools.readBitMap(MC.context, R.drawable.jiemian_shibai);
		im_jiemian[18] = Tools.readBitMap(MC.context, R.drawable.jiemian_sheng);
		im_jiemian[19] = Tools.readBitMap(MC.context, R.drawable.jiemian_li);
		im_jiemian[20] = Tools.readBitMap(MC.context, R.drawable.jiemian_shengli);
		im_jiemian[21] = Tools.readBitMap(MC.context, R.drawable.jiemian_tishi);
		im_jiemian[22] = Tools.readBitMap(MC.context, R.drawable.jiemian_tuodong);
		im_jiemian[23] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhonggan);
			
		// Thumbnails for levels 2–6 are slots 24–28, and slot 29 is laid over any level that
		// cannot be picked.
		im_jiemian[24] = Tools.readBitMap(MC.context,R.drawable.jiemian_xuanguan2);
		im_jiemian[25] = Tools.readBitMap(MC.context,R.drawable.jiemian_xuanguan3);
		im_jiemian[26] = Tools.readBitMap(MC.context,R.drawable.jiemian_xuanguan4);
		im_jiemian[27] = Tools.readBitMap(MC.context,R.drawable.jiemian_xuanguan5);
		im_jiemian[28] = Tools.readBitMap(MC.context,R.drawable.jiemian_xuanguan6);
		im_jiemian[29] = Tools.readBitMap(MC.context,R.drawable.jiemian_xuanguan7);
		// Score label (30) and digit strip (31) for level select; 32 and 33 are the shop's help
		// button and its blinking layer.
		im_jiemian[30] = Tools.readBitMap(MC.context,R.drawable.jiemian_defen);
		im_jiemian[31] = Tools.readBitMap(MC.context,R.drawable.jiemian_shuzi);
		im_jiemian[32] = Tools.readBitMap(MC.context,R.drawable.jiemian_anniu1);
		im_jiemian[33] = Tools.readBitMap(MC.context,R.drawable.jiemian_anniu2);
		
		// Full-screen panel for screen 65, opened from the shop's help button.
		im_jiemian[34] = Tools.readBitMap(MC.context,R.drawable.jiemian_zbjs);
		
		//文字  ；游戏开始中的 几个字。
		im_wenzi = new Bitmap[15];
		// Index 0 is skipped because wen_fi never goes below 1.
		im_wenzi[1] = Tools.readBitMap(MC.context, R.drawable.wenzi_1);
		im_wenzi[2] = Tools.readBitMap(MC.context, R.drawable.wenzi_2);
		im_wenzi[3] = Tools.readBitMap(MC.context, R.drawable.wenzi_3);
		im_wenzi[4] = Tools.readBitMap(MC.context, R.drawable.wenzi_4);
		im_wenzi[5] = Tools.readBitMap(MC.context, R.drawable.wenzi_5);
		im_wenzi[6] = Tools.readBitMap(MC.context, R.drawable.wenzi_6);
		im_wenzi[7] = Tools.readBitMap(MC.context, R.drawable.wenzi_7);
		im_wenzi[8] = Tools.readBitMap(MC.context, R.drawable.wenzi_8);
		im_wenzi[9] = Tools.readBitMap(MC.context, R.drawable.wenzi_9);
		im_wenzi[10] = Tools.readBitMap(MC.context, R.drawable.wenzi_10);
		
		//商店里的选择框动画
		im_xuanze = new Bitmap[15];
		// Exactly 13 frames, matching the wrap after 12 in XuanZe52_Update.
		im_xuanze[0] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_1);
		im_xuanze[1] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_2);
		im_xuanze[2] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_3);
		im_xuanze[3] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_4);
		im_xuanze[4] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_5);
		im_xuanze[5] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_6);
		im_xuanze[6] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_7);
		im_xuanze[7] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_8);
		im_xuanze[8] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_9);
		im_xuanze[9] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_10);
		im_xuanze[10] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_11);
		im_xuanze[11] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_12);
		im_xuanze[12] = Tools.readBitMap(MC.context, R.drawable.menu_xuanze_13);
		
		//游戏中外挂图片
		im_waigua = new Bitmap[15];
		// Loading starts at slot 1 so kind k maps straight to indices 2k-1 and 2k.
		im_waigua[1] = Tools.readBitMap(MC.context, R.drawable.shangdian1);
		im_waigua[2] = Tools.readBitMap(MC.context, R.drawable.shangdian2);
		im_waigua[3] = Tools.readBitMap(MC.context, R.drawable.shangdian3);
		im_waigua[4] = Tools.readBitMap(MC.context, R.drawable.shangdian4);
		im_waigua[5] = Tools.readBitMap(MC.context, R.drawable.shangdian5);
		im_waigua[6] = Tools.readBitMap(MC.context, R.drawable.shangdian6);
		im_waigua[7] = Tools.readBitMap(MC.context, R.drawable.shangdian7);
		im_waigua[8] = Tools.readBitMap(MC.context, R.drawable.shangdian8);
		im_waigua[9] = Tools.readBitMap(MC.context, R.drawable.shangdian9);
		im_waigua[10] = Tools.readBitMap(MC.context, R.drawable.shangdian10);
		// Hint drawn over the shop when num_shu2 is under the chosen item's threshold.
		im_waigua[11] = Tools.readBitMap(MC.context, R.drawable.shangdian_xunzhangbuzu);
	}

	/**
	 * 渲染
	 * 
	 * @param canvas
	 */
	public void Render(Canvas canvas) {
		// A new Paint each call, so an alpha set for one draw never carries into the next frame.
		Paint paint = new Paint();
		// An index with no case here draws nothing from this method.
		switch (mc.canvasIndex) {


		case 15: //开场文字动画
			canvas.drawBitmap(mc.bj_im[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[0], 0, 0, paint);
			canvas.drawBitmap(im_menu[0], 0, 196, paint);
			canvas.drawBitmap(im_menu[2], 185, 252, paint);
			canvas.drawBitmap(im_menu[4], 0, 280, paint);
			canvas.drawBitmap(im_menu[6], 110, 330, paint);
			canvas.drawBitmap(im_menu[18], 110, 380, paint);
			canvas.drawBitmap(im_menu[23], 110, 430, paint);
			// wen_fi picks the current text frame, so the text builds up while the menu buttons
			// show unpressed.
			canvas.drawBitmap(im_wenzi[wen_fi], 0, 40, paint);
			break;
			
			
		case 20: //主菜单
			canvas.drawBitmap(mc.bj_im[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[0], 0, 0, paint);

			// onTouch sets each flag and upDate clears it about ten calls later, so the pressed
			// image stays visible for that delay.
			if (menu_kaishiyouxi == false) {
				canvas.drawBitmap(im_menu[0], 0, 196, paint);
			} else {
				canvas.drawBitmap(im_menu[1], 0, 196, paint);
			}
			if (menu_bangzhu == false) {
				canvas.drawBitmap(im_menu[2], 185, 252, paint);
			} else {
				canvas.drawBitmap(im_menu[3], 185, 252, paint);
			}
			if (menu_guanyu == false) {
				canvas.drawBitmap(im_menu[4], 0, 280, paint);
			} else {
				canvas.drawBitmap(im_menu[5], 0, 280, paint);
			}
			if (menu_yinyue == false) {
				canvas.drawBitmap(im_menu[6], 110, 330, paint);
			} else {
				canvas.drawBitmap(im_menu[7], 110, 330, paint);
			}
			if (menu_caozong == false) {
				canvas.drawBitmap(im_menu[18], 110, 380, paint);
			} else {
				canvas.drawBitmap(im_menu[19], 110, 380, paint);
			}
			
			if (menu_gengduo == false) {
				canvas.drawBitmap(im_menu[23], 110, 430, paint);	
				} else {
					canvas.drawBitmap(im_menu[24], 110, 430, paint);	
				}
			
			// The last text frame stays fixed here; wen_fi is not read on this screen.
			canvas.drawBitmap(im_wenzi[10], 0, 40, paint);
			
			break;
			
			
			
		case 21: //  帮助
			canvas.drawBitmap(mc.bj_im[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[5], 0, 150, paint);
			// deng_t's starting value 0 matches no case, so no lamp shows until upDate has run on
			// this screen.
			switch (deng_t) {
			case 1:
				canvas.drawBitmap(im_menu[8], 251, 480, paint);
				break;
			case 2:
				canvas.drawBitmap(im_menu[9], 251, 480, paint);
				break;
			case 3:
				canvas.drawBitmap(im_menu[10], 251, 480, paint);
				break;
			}
			canvas.drawBitmap(im_wenzi[wen_fi], 0, 40, paint);
			break;
			
			
			
		case 22: //  关于
			canvas.drawBitmap(mc.bj_im[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[6], 0, 150, paint);
			switch (deng_t) {
			case 1:
				canvas.drawBitmap(im_menu[8], 251, 480, paint);
				break;
			case 2:
				canvas.drawBitmap(im_menu[9], 251, 480, paint);
				break;
			case 3:
				canvas.drawBitmap(im_menu[10], 251, 480, paint);
				break;
			}
			canvas.drawBitmap(im_wenzi[wen_fi], 0, 40, paint);
		
			break;
			
		case 23: //  音乐
			canvas.drawBitmap(mc.bj_im[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[0], 0, 0, paint);
			// No lamp on the music screen; upDate has no case 23, so nothing animates here.
			canvas.drawBitmap(im_jiemian[2], 0, 176, paint);
			canvas.drawBitmap(im_wenzi[wen_fi], 0, 40, paint);
			break;
			
			
			
		case 24:  //操作设置
			canvas.drawBitmap(mc.bj_im[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[0], 0, 0, paint);
			// The panel reflects the current control mode, which onTouch flips on this screen.
			if(mc.cao_zuo == true){
				canvas.drawBitmap(im_jiemian[4], 0, 176, paint);
			}
			if(mc.cao_zuo == false){
				canvas.drawBitmap(im_jiemian[3], 0, 176, paint);
			}
			//闪灯部分
			switch (deng_t) {
			case 1:
				canvas.drawBitmap(im_menu[8], 251, 290, paint);
				break;
			case 2:
				canvas.drawBitmap(im_menu[9], 251, 290, paint);
				break;
			case 3:
				canvas.drawBitmap(im_menu[10], 251, 290, paint);
				break;
			}
			canvas.drawBitmap(im_wenzi[wen_fi], 0, 40, paint);
			
			
			break;
			
			
			
	case 25: // 选关
			// Background first, then Render_XuanGuan_25 draws each level's state on top.
			canvas.drawBitmap(im_jiemian[1], 0, 0, paint);
			Render_XuanGuan_25(canvas, mc);
			break;

	case 30: // 进入游戏倒数
		// These HUD images line up with onTouch's screen-40 areas: shop at x 260–320, y 50–100;
		// bomb at x 230–280, y 470–520; mode at x 240–320, y 90–140.
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);
		if (mc.cao_zuo == true) {
			canvas.drawBitmap(im_menu[15], 254, 90, paint);
		}
			
		if (mc.cao_zuo == false) {
			canvas.drawBitmap(im_menu[16], 254, 90, paint);
		}	
		// upDate advances t_30. Each image shows for 15 values (6–20, 26–40, 46–60) with 5-value
		// gaps, and play starts at 61.
		if (t_30 > 5 && t_30 <= 20) 
			canvas.drawBitmap(im_jiemian[10], 160 - im_jiemian[10].getWidth() / 2, 115, paint);
		if (t_30 > 25 && t_30 <= 40) 
			canvas.drawBitmap(im_jiemian[11], 160 - im_jiemian[11].getWidth() / 2, 115, paint);
		if (t_30 > 45 && t_30 <= 60) 
			canvas.drawBitmap(im_jiemian[12], 160 - im_jiemian[12].getWidth() / 2, 115, paint);	
			break;

	
	case 40: // 闯关游戏的画面	
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);
		
		
		if (mc.cao_zuo == true) {
			canvas.drawBitmap(im_menu[15], 254, 90, paint);
		}
			
		if (mc.cao_zuo == false) {
			canvas.drawBitmap(im_menu[16], 254, 90, paint);
		}
		break;


		case 50: //是否退出
			canvas.drawBitmap(mc.bj_im[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[0], 0, 0, paint);
			canvas.drawBitmap(im_jiemian[7], 0, 176, paint);
			canvas.drawBitmap(im_wenzi[wen_fi], 0, 40, paint);
			break;

	case 51: //游戏暂停 是否返回主菜单
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);
		if(mc.cao_zuo == true)  canvas.drawBitmap(im_menu[15], 254, 90, paint);		
		if(mc.cao_zuo == false) canvas.drawBitmap(im_menu[16], 254, 90, paint);
		// Pause dialog drawn over the HUD; its yes and no areas use the same x ranges (35–60 and
		// 274–300) as the other dialogs.
		canvas.drawBitmap(im_jiemian[8], 0, 176, paint);
		break;
		
		
	case 52: //装备商店
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);	
		if(mc.cao_zuo == true)  canvas.drawBitmap(im_menu[15], 254, 90, paint);		
		if(mc.cao_zuo == false) canvas.drawBitmap(im_menu[16], 254, 90, paint);
		// The shop panel covers the screen, then the help button is drawn at (270,10).
		canvas.drawBitmap(im_jiemian[9], 0, 0, paint);
		canvas.drawBitmap(im_jiemian[32], 270, 10, paint);
		//闪烁部分
		paint.setAlpha(wenhao_se);
		canvas.drawBitmap(im_jiemian[33], 270, 10, paint);
		paint.reset();
			// The value drawn is the one before the step. From 50 it draws 50, 65 … 200; the step
			// to 215 flips the mode and the down branch runs in the same call, back to 200. It
			// then draws 200 … 80, hits 65, and climbs again, so after the first pass it swings
			// between 65 and 200.
			if (wenhao_m == 1) {
				wenhao_se += 15;
				if(wenhao_se > 200) {wenhao_m = 2;}
			}	
			if (wenhao_m == 2) {
				wenhao_se -= 15;
				if(wenhao_se < 80) {wenhao_m = 1;}
			}
		
		//装备数量
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_1.f, 23, 183, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_3.f, 23, 248, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_5.f, 23, 316, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_7.f, 23, 384, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_9.f, 23, 452, 2, 12, 15);
		
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_2.f, 263, 183, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_4.f, 263, 248, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_6.f, 263, 316, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_8.f, 263, 384, 2, 12, 15);
		Num.DrawNumImage(canvas, im_menu[13], mc.num_zhuang_bei_10.f, 263, 452, 2, 12, 15);
		
		//外挂显示与选择框
		Render_WaiGua52(canvas, mc);
		XuanZe52_Render(canvas, mc); 
		break;
	
	case 53: //等级过关
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);	
		if(mc.cao_zuo == true)  canvas.drawBitmap(im_menu[15], 254, 90, paint);		
		if(mc.cao_zuo == false) canvas.drawBitmap(im_menu[16], 254, 90, paint);
		canvas.drawBitmap(im_jiemian[13], 0, 0, paint);
		// Shows the score of the run just finished; the stored best is updated separately by
		// GuoHuanFengShu from upDate.
		Num.DrawNumImage(canvas, im_jiemian[14], mc.ui.num_fen.f, 0, 260, 6, 30, 42);
		canvas.drawBitmap(im_menu[20],  90, 305, paint); //返回主菜单
		canvas.drawBitmap(im_menu[21], 104, 356, paint); //重来
		canvas.drawBitmap(im_menu[22],  90, 410, paint); //选关
		break;

	case 54: //胜利动画
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);	
		if(mc.cao_zuo == true)  canvas.drawBitmap(im_menu[15], 254, 90, paint);		
		if(mc.cao_zuo == false) canvas.drawBitmap(im_menu[16], 254, 90, paint);
		// sheng is drawn right-aligned at sheng_x and li left-aligned at li_x, so at 160 each the
		// halves meet mid-screen; the full image is bottom-aligned at shengli_y.
		canvas.drawBitmap(im_jiemian[18], sheng_x- im_jiemian[18].getWidth(), 260, paint); //sheng
		canvas.drawBitmap(im_jiemian[19], li_x, 260, paint); //li		
		canvas.drawBitmap(im_jiemian[20], 160 - im_jiemian[20].getWidth() / 2, shengli_y - im_jiemian[20].getHeight(), paint);//shengli
		break;
	
	case 55: //失败
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);	
		if(mc.cao_zuo == true)  canvas.drawBitmap(im_menu[15], 254, 90, paint);		
		if(mc.cao_zuo == false) canvas.drawBitmap(im_menu[16], 254, 90, paint);
		// Same layout as the victory screen, using the fail images.
		canvas.drawBitmap(im_jiemian[15], shi_x- im_jiemian[15].getWidth(), 260, paint); //shi
		canvas.drawBitmap(im_jiemian[16], bai_x, 260, paint); //bai		
		canvas.drawBitmap(im_jiemian[17], 160 - im_jiemian[17].getWidth() / 2, shibai_y - im_jiemian[17].getHeight(), paint);//shibai
		// The buttons appear once the animation leaves phase 1, at the same spots as onTouch's
		// case-55 areas.
		if(shibai_m>1){
		canvas.drawBitmap(im_menu[21], 104, 356, paint); //重来
		canvas.drawBitmap(im_menu[20],  90, 420, paint); //返回主菜单
			}
		break;
	
	case 56: //是否确定操作方式并设为默认
		// Dialog 56 is drawn before the HUD, while 57 draws its dialog after it.
		canvas.drawBitmap(im_jiemian[22], 0, 176, paint);
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);
		if(mc.cao_zuo == true)  canvas.drawBitmap(im_menu[15], 254, 90, paint);		
		if(mc.cao_zuo == false) canvas.drawBitmap(im_menu[16], 254, 90, paint);
		break;
		
	case 57: //是否确定操作方式并设为默认
		canvas.drawBitmap(im_menu[12], 260, 45, paint);
		canvas.drawBitmap(im_menu[11], 230, 470, paint);
		if(mc.cao_zuo == true)  canvas.drawBitmap(im_menu[15], 254, 90, paint);		
		if(mc.cao_zuo == false) canvas.drawBitmap(im_menu[16], 254, 90, paint);
		canvas.drawBitmap(im_jiemian[23], 0, 176, paint);
		break;
		
	case 60: //提示
		// Tip screen 60 is reached from ShiYong52 when the item is already on that side, or from
		// screen 58.
		canvas.drawBitmap(im_jiemian[21], 0, 0, paint);
		break;
		
	case 65:
		canvas.drawBitmap(im_jiemian[34], 0, 0, paint);
		break;
		
		
		
	}
}
	
	//渲染商店中已装备的外挂图片
	public void Render_WaiGua52(Canvas canvas , MC mc){
		// Left kind k draws slot 2k-1 at that item's row; for example, left_kind 3 draws
		// im_waigua[5] at (114,288). Kind 0 or above 5 draws nothing on that side.
		Paint paint = new Paint();
	switch (mc.pl.left_kind) {
		case 1:
		canvas.drawBitmap(im_waigua[1], 128, 137, paint);
		break;
		
		case 2:
		canvas.drawBitmap(im_waigua[3], 115, 205, paint);
		break;
		
		case 3:
		canvas.drawBitmap(im_waigua[5], 114, 288, paint);
		break;
			
		case 4:
		canvas.drawBitmap(im_waigua[7], 116, 333, paint);
		break;
		
		case 5 :
		canvas.drawBitmap(im_waigua[9], 108, 404, paint);
		break;
	}
	
	// The right side is checked on its own, so both sides can show at once, even with the same
	// item.
	switch (mc.pl.right_kind) {
		case 1:
		canvas.drawBitmap(im_waigua[2], 175, 137, paint);
		break;
		
		case 2:
		canvas.drawBitmap(im_waigua[4], 170, 205, paint);
		break;
		
		case 3:
		canvas.drawBitmap(im_waigua[6], 169, 288, paint);
		break;
		
		case 4:
		canvas.drawBitmap(im_waigua[8], 175,333, paint);
		break;
		
		case 5:
		canvas.drawBitmap(im_waigua[10], 170, 404, paint);
		break;
		}
	}
	
	/**
	 * 渲染选关
	 * 
	 * @param canvas
	 * @param mc
	 */
	public void Render_XuanGuan_25(Canvas canvas, MC mc) {
		// Thumbnail centres are x 80 or 243 and y 158, 305 or 450. xuanguan[i] 0 draws level i+1
		// faded with the overlay, and onTouch will not pick it; 1 draws it normally with its best
		// score.
		Paint paint = new Paint();
		
		// Faded at alpha 85 of 255, then the overlay is drawn at full opacity after reset().
		if(mc.xuanguan[1] == 0){
			paint.setAlpha(85);
			canvas.drawBitmap(im_jiemian[24], 243 - im_jiemian[24].getWidth()/2, 158 - im_jiemian[24].getHeight()/2, paint);
			paint.reset();
			canvas.drawBitmap(im_jiemian[29], 243 - im_jiemian[29].getWidth()/2, 158 - im_jiemian[29].getHeight()/2, paint);
		}
		if(mc.xuanguan[2] == 0){
			paint.setAlpha(85);
			canvas.drawBitmap(im_jiemian[25], 80 - im_jiemian[24].getWidth()/2, 305 - im_jiemian[24].getHeight()/2, paint);
			paint.reset();
			canvas.drawBitmap(im_jiemian[29], 80 - im_jiemian[29].getWidth()/2, 305 - im_jiemian[29].getHeight()/2, paint);
		}
		if(mc.xuanguan[3] == 0){
			paint.setAlpha(85);
			canvas.drawBitmap(im_jiemian[26], 243 - im_jiemian[24].getWidth()/2, 305 - im_jiemian[24].getHeight()/2, paint);
			paint.reset();
			canvas.drawBitmap(im_jiemian[29], 243 - im_jiemian[29].getWidth()/2, 305 - im_jiemian[29].getHeight()/2, paint);
		}
		if(mc.xuanguan[4] == 0){
			paint.setAlpha(85);
			canvas.drawBitmap(im_jiemian[27], 80 - im_jiemian[24].getWidth()/2, 450 - im_jiemian[24].getHeight()/2, paint);
			paint.reset();
			canvas.drawBitmap(im_jiemian[29], 80 - im_jiemian[29].getWidth()/2, 450 - im_jiemian[29].getHeight()/2, paint);
		}
		if(mc.xuanguan[5] == 0){
			paint.setAlpha(85);
			canvas.drawBitmap(im_jiemian[28], 243 - im_jiemian[24].getWidth()/2, 450 - im_jiemian[24].getHeight()/2, paint);
			paint.reset();
			canvas.drawBitmap(im_jiemian[29], 243 - im_jiemian[29].getWidth()/2, 450 - im_jiemian[29].getHeight()/2, paint);
		}
		
		// Level 1 has no thumbnail drawn here, only its best score over the panel.
		if(mc.xuanguan[0] == 1){
		canvas.drawBitmap(im_jiemian[30], 20, 203, paint);	
		// num_fen1 to num_fen6 are the per-level bests that GuoHuanFengShu keeps.
		Num.DrawNumImage(canvas, im_jiemian[31], mc.num_fen1.f, 35, 205, 6, 13, 17);
		}
		if(mc.xuanguan[1] == 1){
			// Selectable thumbnails sit 10 pixels higher than faded ones (148 versus 158).
			canvas.drawBitmap(im_jiemian[24], 243 - im_jiemian[24].getWidth()/2, 148 - im_jiemian[24].getHeight()/2, paint);
			canvas.drawBitmap(im_jiemian[30], 180, 203, paint);
			Num.DrawNumImage(canvas, im_jiemian[31], mc.num_fen2.f, 195, 205, 6, 13, 17);
		}
		if(mc.xuanguan[2] == 1){
			canvas.drawBitmap(im_jiemian[25], 80 - im_jiemian[24].getWidth()/2, 295 - im_jiemian[24].getHeight()/2, paint);
			canvas.drawBitmap(im_jiemian[30], 20, 348, paint);
			Num.DrawNumImage(canvas, im_jiemian[31], mc.num_fen3.f, 35, 350, 6, 13, 17);
		}
		if(mc.xuanguan[3] == 1){
			canvas.drawBitmap(im_jiemian[26], 243 - im_jiemian[24].getWidth()/2, 295 - im_jiemian[24].getHeight()/2, paint);
			canvas.drawBitmap(im_jiemian[30], 180, 348, paint);
			Num.DrawNumImage(canvas, im_jiemian[31], mc.num_fen4.f, 195, 350, 6, 13, 17);
		}
		if(mc.xuanguan[4] == 1){
			canvas.drawBitmap(im_jiemian[27], 80 - im_jiemian[24].getWidth()/2, 440 - im_jiemian[24].getHeight()/2, paint);
			canvas.drawBitmap(im_jiemian[30], 20, 497, paint);
			Num.DrawNumImage(canvas, im_jiemian[31], mc.num_fen5.f, 35, 500, 6, 13, 17);
		}
		if(mc.xuanguan[5] == 1){
			canvas.drawBitmap(im_jiemian[28], 243 - im_jiemian[24].getWidth()/2, 440 - im_jiemian[24].getHeight()/2, paint);
			canvas.drawBitmap(im_jiemian[30], 180, 497, paint);
			Num.DrawNumImage(canvas, im_jiemian[31], mc.num_fen6.f, 195, 500, 6, 13, 17);
		}
	}

	
	
	// 重置失败 胜利
	public void Reset_shengli_m(int shengli_m) {
		// The halves start at opposite edges (0 and 320) and the full image at y 20. shengli_vx 1
		// is the base step added to the growing shengli_v each call.
		sheng_x = 0;
		shengli_vx = 1;
		li_x = 320;
		shengli_y = 20;
		shengli_v = 0;
		this.shengli_m = shengli_m;
		// Clearing t_53 makes the next visit to screen 53 save the score again.
		t_53 = 0;
	}

	/**
	 * Puts the fail animation back to its start positions and the given phase; unlike
	 * Reset_shengli_m it leaves t_53 and t_55 alone.
	 */
	public void Reset_shibai_m(int shibai_m) {
		shi_x = 0;
		shi_vx = 1;
		bai_x = 320;
		shibai_y = 20;
		shibai_v = 0;
		this.shibai_m = shibai_m;
	}

	/**
	 * 购买52的外挂
	 * 
	 */
	public void GouMai52(MC mc) {
		// Both cells of an item call the same fee check, and a count of 99 or more skips it; no
		// count changes here.
		switch (zxuanze) {
		case 1: //左装备 魔能护盾
			if(mc.num_zhuang_bei_1.f < 99) mc.mid.checkFee_MoNengHuDun();
			break;
		case 2: //右装备 魔能护盾
			if(mc.num_zhuang_bei_2.f < 99) mc.mid.checkFee_MoNengHuDun();
			break;	
		case 3: //左装备 冰雷之心
			if(mc.num_zhuang_bei_3.f < 99) mc.mid.checkFee_BingLeiZhiXin();
			break;
		case 4: //右装备 冰雷之心
			if(mc.num_zhuang_bei_4.f < 99) mc.mid.checkFee_BingLeiZhiXin();
			break;
		case 5: //左装备 魔神之翼
			if(mc.num_zhuang_bei_5.f < 99) mc.mid.checkFee_MoShenZhiYi();
			break;
		case 6: //右装备 魔神之翼
			if(mc.num_zhuang_bei_6.f < 99) mc.mid.checkFee_MoShenZhiYi();
			break;
		case 7: //左装备  激光炮
			if(mc.num_zhuang_bei_7.f < 99) mc.mid.checkFee_JiGuangPao();
			break;
		case 8: //右装备  激光炮
			if(mc.num_zhuang_bei_8.f < 99) mc.mid.checkFee_JiGuangPao();
			break;
		case 9: //左装备  魔能水雷
			if(mc.num_zhuang_bei_9.f < 99) mc.mid.checkFee_MoNengShuiLei();
			break;
		case 10: //右装备  魔能水雷
			if(mc.num_zhuang_bei_10.f < 99) mc.mid.checkFee_MoNengShuiLei();
			break;
		}
	}
	
	/**
	 * 保存各关的最高分
	 */
	public void GuoHuanFengShu(MC mc){
		// Only the block for mc.level runs, an equal score is not saved, and a level outside 1–6
		// saves nothing. For example, level 3 scoring 1200 against a best of 900 stores 1200 in
		// num_fen3 and under key cun3.
		if (mc.level == 1 && mc.ui.num_fen.f > mc.num_fen1.f){
			mc.num_fen1.f = mc.ui.num_fen.f;
			CunChu.setPreference(MID.mid, "cun1", mc.num_fen1.f); //游戏所需的数据
		}
		if (mc.level == 2&& mc.ui.num_fen.f > mc.num_fen2.f){ 
			mc.num_fen2.f = mc.ui.num_fen.f;
			CunChu.setPreference(MID.mid, "cun2", mc.num_fen2.f); //游戏所需的数据
		}
		
		if (mc.level == 3&& mc.ui.num_fen.f > mc.num_fen3.f){ 
			mc.num_fen3.f = mc.ui.num_fen.f;
			CunChu.setPreference(MID.mid, "cun3", mc.num_fen3.f); //游戏所需的数据
		}
		
		if (mc.level == 4&& mc.ui.num_fen.f > mc.num_fen4.f){ 
			mc.num_fen4.f = mc.ui.num_fen.f;
			CunChu.setPreference(MID.mid, "cun4", mc.num_fen4.f); //游戏所需的数据
		}
		
		if (mc.level == 5&& mc.ui.num_fen.f > mc.num_fen5.f){ 
			mc.num_fen5.f = mc.ui.num_fen.f;
			CunChu.setPreference(MID.mid, "cun5", mc.num_fen5.f); //游戏所需的数据	
		}
		
		if (mc.level == 6&& mc.ui.num_fen.f > mc.num_fen6.f){ 
			mc.num_fen6.f = mc.ui.num_fen.f;
			CunChu.setPreference(MID.mid, "cun6", mc.num_fen6.f); //游戏所需的数据
		}

}
	
	/**
	 * 使用52的外挂
	 * 
	 */
	public void ShiYong52(MC mc) {
		// Odd zxuanze sets the left side and even sets the right side to kind (zxuanze+1)/2; for
		// example, 8 sets right_kind to 4 and spends one num_zhuang_bei_8.
		switch (zxuanze) {
		case 1: //左装备 魔能护盾
			// Picking the kind already on that side opens tip 60 and spends nothing, because the
			// next test needs a different kind.
			if(mc.pl.left_kind == 1) mc.canvasIndex = 60;
			// A count of 0 does nothing. Otherwise the side changes, Reset_WaiGua runs, and the
			// reduced count is stored under that cell's key.
			if(mc.num_zhuang_bei_1.f > 0 && mc.pl.left_kind != 1){
				mc.pl.left_kind = 1;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_1.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_1", mc.num_zhuang_bei_1.f); //游戏所需的数据
			}
			break;
		case 2: //右装备 魔能护盾
			if(mc.pl.right_kind == 1) 	mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_2.f > 0 && mc.pl.right_kind != 1){
				mc.pl.right_kind = 1;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_2.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_2", mc.num_zhuang_bei_2.f); //游戏所需的数据
				}
			break;	
		case 3: //左装备 冰雷之心
			if(mc.pl.left_kind == 2) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_3.f > 0 && mc.pl.left_kind != 2){
				mc.pl.left_kind = 2;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_3.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_3", mc.num_zhuang_bei_3.f); //游戏所需的数据
			}
			break;
		case 4: //右装备 冰雷之心
			if(mc.pl.right_kind == 2) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_4.f > 0  && mc.pl.right_kind != 2){
				mc.pl.right_kind  = 2;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_4.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_4", mc.num_zhuang_bei_4.f); //游戏所需的数据
			}
			break;
		case 5: //左装备 魔神之翼
			if(mc.pl.left_kind == 3) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_5.f > 0 && mc.pl.left_kind != 3){
				mc.pl.left_kind  = 3;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_5.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_5", mc.num_zhuang_bei_5.f); //游戏所需的数据
			}
			break;
		case 6: //右装备 魔神之翼
			if(mc.pl.right_kind == 3) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_6.f > 0 && mc.pl.right_kind != 3){
				mc.pl.right_kind = 3;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_6.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_6", mc.num_zhuang_bei_6.f); //游戏所需的数据
			}
			break;
		case 7: //左装备  激光炮
			if(mc.pl.left_kind == 4) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_7.f > 0 && mc.pl.left_kind != 4){
				mc.pl.left_kind = 4;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_7.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_7", mc.num_zhuang_bei_7.f); //游戏所需的数据
			}
			break;
		case 8: //右装备  激光炮
			if(mc.pl.right_kind == 4) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_8.f > 0 && mc.pl.right_kind != 4){
				mc.pl.right_kind = 4;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_8.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_8", mc.num_zhuang_bei_8.f); //游戏所需的数据
			}
			break;
		case 9: //左装备  魔能水雷
			if(mc.pl.left_kind == 5) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_9.f > 0 && mc.pl.left_kind != 5){
				mc.pl.left_kind = 5;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_9.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_9", mc.num_zhuang_bei_9.f); //游戏所需的数据
			}
			break;
		case 10: //右装备  魔能水雷
			if(mc.pl.right_kind == 5) mc.canvasIndex = 60;
			if(mc.num_zhuang_bei_10.f > 0 && mc.pl.right_kind != 5){
				mc.pl.right_kind = 5;
				mc.pl.Reset_WaiGua();
				mc.num_zhuang_bei_10.f--;
				CunChu.setPreference(MID.mid, "num_zhuang_bei_10", mc.num_zhuang_bei_10.f); //游戏所需的数据
			}
			break;
		}
		
	}


	
	/**
	 * 渲染52的选择图片和顺序
	 */
	public void XuanZe52_Render(Canvas canvas , MC mc){
		Paint paint = new Paint();
		// The frame is centred on the cell position that XuanZe52_Update derives from zxuanze.
		canvas.drawBitmap(im_xuanze[zxuanze_fi], zxuanze_x - im_xuanze[zxuanze_fi].getWidth() / 2,
				zxuanze_y - im_xuanze[zxuanze_fi].getHeight() / 2, paint);
	
		xunzhang_t++; //勋章不足提示的显示时间
		// A pick resets xunzhang_t to 0, so the hint can show on draws 1–19 after each pick. The
		// num_shu2 thresholds are 5, 10, 20, 25 and 30 for item pairs 1 to 5.
		if(xunzhang_t<20){
		switch (zxuanze) {
		case 1: 
			if(mc.ui.num_shu2.f < 5) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 2: 
			if(mc.ui.num_shu2.f < 5) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 3: 
			if(mc.ui.num_shu2.f < 10) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 4: 
			if(mc.ui.num_shu2.f < 10) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 5: 
			if(mc.ui.num_shu2.f < 20) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 6: 
			if(mc.ui.num_shu2.f < 20) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 7: 
			if(mc.ui.num_shu2.f < 25) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 8: 
			if(mc.ui.num_shu2.f < 25) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 9: 
			if(mc.ui.num_shu2.f < 30) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		case 10: 
			if(mc.ui.num_shu2.f < 30) canvas.drawBitmap(im_waigua[11], 100, 420, paint);	
			break;
		}
		}
	}
	
	// 52时选择的更新
	public void XuanZe52_Update() {
		// Frame index cycles 0–12, one per call.
		zxuanze_fi++;
		if (zxuanze_fi > 12)
			zxuanze_fi = 0;
		// The centre is x 40 for odd and 280 for even cells, and y = 155 + 65 × ((zxuanze − 1) /
		// 2); for example, cell 7 gives (40,350), inside onTouch's 60-pixel cells that start at y
		// 125.
		switch (zxuanze) {
		case 1: zxuanze_x = 40; zxuanze_y = 155; break;
		case 2: zxuanze_x = 280; zxuanze_y = 155; break;	
		case 3: zxuanze_x = 40; zxuanze_y = 220; break;	
		case 4: zxuanze_x = 280; zxuanze_y = 220; break;	
		case 5: zxuanze_x = 40; zxuanze_y = 285; break;	
		case 6: zxuanze_x = 280; zxuanze_y = 285; break;	
		case 7: zxuanze_x = 40; zxuanze_y = 350; break;	
		case 8: zxuanze_x = 280; zxuanze_y = 350; break;	
		case 9: zxuanze_x = 40; zxuanze_y = 415; break;	
		case 10: zxuanze_x = 280; zxuanze_y = 415; break;	

		}
		
	}

	/**
	 * 触屏监听
	 * 
	 * @param x
	 * @param y
	 */
	public void onTouch(float x, float y, MC mc) {
		// Within a screen the tap areas are tested in turn without else, so one tap can act on
		// several areas unless a break ends the switch.
		switch (mc.canvasIndex) {



		case 20: // 主菜单页面
			// With every flag false the chain is ((true == false) == false) != false, which is
			// true, so taps go through. With only menu_kaishiyouxi set it evaluates false and taps
			// are ignored until upDate clears it.
			if (!(menu_kaishiyouxi == menu_bangzhu == menu_guanyu == menu_yinyue != menu_caozong)) break;
			// A tap here only sets the flag; upDate changes the screen after its delay.
			if (x > 10 && x < 207 && y > 196 && y < 241) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
					// 进入游戏
					menu_kaishiyouxi = true;
			}
			if (x > 162 && x < 319 && y > 252 && y < 297) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				menu_bangzhu = true;
			}
			if (x > 10 && x < 147 && y > 280 && y < 325) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				menu_guanyu = true;
			}
			if (x > 110 && x < 324 && y > 330 && y < 380) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				menu_yinyue = true;
			}
			if (x > 110 && x < 324 && y > 380 && y < 430) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				menu_caozong = true;
			}		
			if (x > 110 && x < 324 && y > 430 && y < 480  ) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
					menu_gengduo = true;
			}	
			//是否退出
			if (x > 256 && x < 320 && y > 470 && y < 563) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 50;
			}
			break;

		case 21: // 帮助
			if (x > 240 && x < 320 && y > 450 && y < 500) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 20;
			}
			break;

		case 22: // 关于
			if (x > 240 && x < 320 && y > 450 && y < 500) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 20;
			}
			break;

		case 23: // 音乐
			
			// sound_onoff is switched on before the key sound so this tap is heard; the off button
			// plays nothing.
			if (x > 35 && x < 60 && y > 260 && y < 305) {
				mc.sound_onoff = true;
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 20;
			}
			if (x > 274 && x < 300 && y > 260 && y < 305) {
				mc.sound_onoff = false;
				mc.canvasIndex = 20;
			}
			break;

		case 24: // 操作设置
			//操作部分
			if (mc.cao_zuo == true && x > 35 && x < 144 && y > 226 && y < 261) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.cao_zuo = false;
			}
			if (mc.cao_zuo == false && x > 180 && x < 295 && y > 226 && y < 261) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				 mc.cao_zuo = true;
			}
			if (x > 240 && x < 320 && y > 260 && y < 310) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 20;
			}
			break;

		case 25: // 选关
			// xuanguan[i] == 1 makes level i+1 pickable. InitGame runs before level is set, and
			// t_30 is cleared so screen 30 replays its countdown.
			if (mc.xuanguan[0] == 1 && x > 17 && x < 147 && y > 95 && y < 226) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.InitGame();
				mc.zan = false;
				t_30 = 0;
				mc.level = 1;
				mc.canvasIndex = 30;
			}
			if (mc.xuanguan[1] == 1 && x > 177 && x < 305 && y > 95 && y < 226) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.InitGame();
				mc.zan = false;
				t_30 = 0;
				mc.level = 2;
				mc.canvasIndex = 30;
			}
			if (mc.xuanguan[2] == 1 && x > 17 && x < 147 && y > 244 && y < 370) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.InitGame();
				mc.zan = false;
				t_30 = 0;
				mc.level = 3;
				mc.canvasIndex = 30;
			}
			if (mc.xuanguan[3] == 1 && x > 177 && x < 305 && y > 244 && y < 370) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.InitGame();
				mc.zan = false;
				t_30 = 0;
				mc.level = 4;
				mc.canvasIndex = 30;
			}
			if (mc.xuanguan[4] == 1 && x > 17 && x < 147 && y > 390 && y < 516) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.InitGame();
				mc.zan = false;
				t_30 = 0;
				mc.level = 5;
				mc.canvasIndex = 30;
			}
			if (mc.xuanguan[5] == 1 && x > 177 && x < 305 && y > 390 && y < 516) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.InitGame();
				mc.zan = false;
				t_30 = 0;
				mc.level = 6;
				mc.canvasIndex = 30;
			}
			break;


		case 40:
			// If already paused this only unpauses; otherwise it pauses, pauses the music and
			// opens dialog 51. Each break leaves the whole switch, so no later area is tested on
			// this tap.
			if (x > 8 && x < 38 && y > 480 && y < 510) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				if (mc.zan == true) {
					mc.zan = false;
					break;
				} else {
					mc.zan = true;
					if (mc.sound_onoff) mc.mp_bj.pause();
					mc.canvasIndex = 51;
					break;
				}
			}

						
			//进入商店的点击
			if (x > 260 && x < 320 && y > 50 && y < 100) {
				// The shop opens paused with the selection back on cell 1.
				if (mc.zan == true) {
					mc.zan = false;
					break;
				} else {
					if (mc.sound_onoff) mc.mp_huanhuoli.start();
					mc.zan = true;
					if (mc.sound_onoff) mc.mp_bj.pause();
					zxuanze = 1; 
					if (mc.sound_onoff) mc.mp_bj.pause();
					mc.canvasIndex = 52;
					break;
				}
			}

			// Opens the confirm dialog for leaving the current mode: 57 when cao_zuo is true, 56
			// otherwise.
			if (x > 240 && x < 320 && y > 90 && y < 140) {
				if (mc.cao_zuo == true) {
					mc.zan = true;
					mc.canvasIndex = 57;
					break;
				} else {
					mc.zan = true;
					mc.canvasIndex = 56;
					break;
				}
			}

		
			if (x > 230 && x < 280 && y > 470 && y < 520) {
				// A bomb is spent only while pl_m is 1 or 3, creating PLZDcreate 15 and effect 7
				// at the player. back_1_m_t is cleared whenever any remain.
				if (mc.ui.num_shu1.f > 0) {
					if (mc.pl.pl_m == 1 || mc.pl.pl_m == 3) 
					{
						if (mc.sound_onoff) mc.mp_huanhuoli.start();
						mc.ui.num_shu1.f--;
						mc.zd_m.PLZDcreate(15, (int) mc.pl.x, (int) mc.pl.y,
								0, -5, 0);
						mc.tx_m.createTX(7, (int) mc.pl.x, (int) mc.pl.y - 6);
					}				
					mc.pl.back_1_m_t = 0;
				}

				// Tested after spending, so the tap that uses the last one (1 → 0) also unpauses,
				// pauses the music and calls checkFee_BaoDan.
				if (mc.ui.num_shu1.f == 0) {
					if (mc.sound_onoff) mc.mp_bj.pause();
					mc.zan = false;
					mc.mid.checkFee_BaoDan();
				}
			}
			break;
		
		case 50: // 是否退出
			if (x > 35 && x < 60 && y > 260 && y < 305) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				// Yes ends the activity through mc.mid.finish().
				mc.mid.finish();
			}
			if (x > 274 && x < 300 && y > 260 && y < 305) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 20;
			}
			break;
		case 51: // 游戏暂停 是 否 返回主菜单 -
			// Yes goes to the main menu; no resumes play on screen 40 and clears the pause.
			if (x > 35 && x < 60 && y > 260 && y < 305) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 20;
			}
			if (x > 274 && x < 300 && y > 260 && y < 305) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 40;
				mc.zan = false;
			}
			break;

		case 52: // 武器购买画面
			// The help button opens screen 65, whose back area returns here.
			if (x > 270 && x < 320 && y >  10 && y <  60) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				mc.canvasIndex = 65;
			}
			
			
			// 选择装备
			if (x > 10 && x < 70 && y > 125 && y < 185) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 1; xunzhang_t = 0;
			}
			if (x > 250 && x < 310 && y > 125 && y < 185) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 2; xunzhang_t = 0;
			}
			
			if (x > 10 && x < 70 && y > 190 && y < 250) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 3; xunzhang_t = 0;
			}
			if (x > 250 && x < 310 && y > 190 && y < 250) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 4; xunzhang_t = 0;
			}
			
			if (x > 10 && x < 70 && y > 255 && y < 315) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 5; xunzhang_t = 0;
			}
			if (x > 250 && x < 310 && y > 255 && y < 315) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 6; xunzhang_t = 0;
			}
			
			if (x > 10 && x < 70 && y > 320 && y < 380) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 7; xunzhang_t = 0;
			}
			if (x > 250 && x < 310 && y > 320 && y < 380) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 8; xunzhang_t = 0;
			}
			
			if (x > 10 && x < 70 && y > 385 && y < 445) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 9; xunzhang_t = 0;
			}
			if (x > 250 && x < 310 && y > 385 && y < 445) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				zxuanze = 10; xunzhang_t = 0;
			}
			
			// 选择	购买使用 返回 
			if (x > 7 && x < 95 && y > 480 && y < 520) 
			{
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				GouMai52(mc);
			}
			if (x > 115 && x < 203 && y > 480 && y < 520)
				{
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				ShiYong52(mc);
				}
			if (x > 227 && x < 310 && y > 480 && y < 520) 
				{
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				mc.canvasIndex = 40;
				mc.zan = false;
				// Going back resets the six Player_ZhuangJia_ZD interval fields to 0.
				Player_ZhuangJia_ZD.zd_jian_ge1 = 0;
				Player_ZhuangJia_ZD.zd_jian_ge2 = 0;
				Player_ZhuangJia_ZD.zd_jian_ge3 = 0;
				Player_ZhuangJia_ZD.zd_jian_ge4 = 0;
				Player_ZhuangJia_ZD.zd_jian_ge5 = 0;
				Player_ZhuangJia_ZD.zd_jian_ge6 = 0;
			}
			
			break;
		case 53: // 等级过关
			// The main-menu button sets the victory phase to 0 and clears t_53.
			if (x > 90 && x < 230 && y > 305 && y < 345) {
				Reset_shengli_m(0);
				if (mc.sound_onoff) mc.mp_shengli.pause();
				mc.canvasIndex = 20;
			}
			
			// Retry replays the same level with the player's kind and levels at their start
			// values, going straight to 40 without the countdown.
			if (x > 104 && x < 216 && y > 356 && y < 396) {
				if (mc.sound_onoff) mc.mp_shengli.pause();
				mc.InitGame();
				mc.zan = false;
				mc.pl.Kind = 1;
				mc.pl.Kind1_level = 1;
				mc.pl.Kind2_level = 0;
				mc.pl.Kind3_level = 0;
				mc.canvasIndex = 40;
				// Cleared after leaving 53, so the loop does not take it for 53's first update.
				t_53 = 0;
			}
			
			if (x > 90 && x < 230 && y > 410 && y < 450) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				mc.InitGame();
				// The new Menu's constructor reloads every bitmap and resets all counters,
				// including wen_fi and shengli_m to 1.
				mc.menu = new Menu(mc);
				mc.pl.hp = 290;
				mc.pl.life = 3;
				mc.pl.Kind1_level = 1;
				// After level 6 the victory animation plays on screen 54 and ends at the main
				// menu; other levels go to level select 25 with the music paused.
				if(mc.level == 6) {Reset_shengli_m(1); mc.canvasIndex = 54;}
				else{
				if (mc.sound_onoff) mc.mp_shengli.pause();
				if (mc.sound_onoff) mc.mp_bj.pause();
				mc.canvasIndex = 25;}
			}
			break;
		case 55: // 等级失败
			// Same reset as the clear screen's retry, then the fail and background tracks are
			// paused.
			if (x > 104 && x < 216 && y > 356 && y < 396) {
				// 重来
				mc.InitGame();
				mc.zan = false;
				mc.pl.Kind = 1;
				mc.pl.Kind1_level = 1;
				mc.pl.Kind2_level = 0;
				mc.pl.Kind3_level = 0;
				mc.canvasIndex = 40;
				if (mc.sound_onoff) mc.mp_shibai.pause();
				if (mc.sound_onoff) mc.mp_bj.pause();
			}
			
			if (x > 90 && x < 230 && y > 420 && y < 460) {
				//返回主菜单

				Reset_shengli_m(0);
				if (mc.sound_onoff) mc.mp_shibai.pause();
				if (mc.sound_onoff) mc.mp_bj.pause();
				mc.canvasIndex = 20;
			}
			break;
		case 56: //游戏里操作方式
			// Yes on dialog 56 sets cao_zuo true, and on 57 sets it false; either answer unpauses
			// and returns to 40.
			if (x > 35 && x < 60 && y > 260 && y < 305) {
				mc.canvasIndex = 40;
				mc.zan = false;
				mc.cao_zuo = true;
			}
			if (x > 274 && x < 300 && y > 260 && y < 305) {
				mc.canvasIndex = 40;
				mc.zan = false;
			}
			break;
			
		case 57: //游戏里操作方式
			if (x > 35 && x < 60 && y > 260 && y < 305) {
				mc.canvasIndex = 40;
				mc.zan = false;
				mc.cao_zuo = false;
			}
			if (x > 274 && x < 300 && y > 260 && y < 305) {
				mc.canvasIndex = 40;
				mc.zan = false;
			}
			break;
			
		case 65:
			// Back from the help panel to the shop.
			if (x > 210 && x < 310 && y > 480 && y < 510) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				mc.canvasIndex = 52;
			}
			break;
			
		case 58:
			// Sends dxuanze 1 and 3 to tip 60 always, 2 only while num_shu1 is under 9, and 4 only
			// while pl.life is under 9.
			if (x > 10 && x < 105 && y > 480 && y < 510) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				if (dxuanze == 1) mc.canvasIndex = 60;
				if (dxuanze == 2 && mc.ui.num_shu1.f < 9) mc.canvasIndex = 60;
				if (dxuanze == 3) mc.canvasIndex = 60;
				if (dxuanze == 4 && mc.pl.life< 9) mc.canvasIndex = 60;
			}		
			// 购买
			if (x > 210 && x < 310 && y > 480 && y < 510) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				mc.canvasIndex = 59;
			}	
			// 选择
			if (x > 23 && x < 145 && y > 122 && y < 175) {
				// Four rows about 78 pixels apart set dxuanze 1–4.
				if (mc.sound_onoff) mc.mp_huanhuoli.start(); dxuanze = 1;
			}
			
			if (x > 23 && x < 145 && y > 200 && y < 254) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start(); dxuanze = 2;
			}
			
			if (x > 23 && x < 145 && y > 278 && y < 332) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start(); dxuanze = 3;
			}
			if (x > 23 && x < 145 && y > 356 && y < 410) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start(); dxuanze = 4;
			}
			break;
		
		//是否购买
			case 59: 
			// The first button opens the shop paused on cell 1; the second returns to play.
			if (x > 76 && x < 280 && y > 260 && y < 300) {
				if (mc.sound_onoff) mc.mp_huanhuoli.start();
				mc.zan = true;
				zxuanze = 1;
				if (mc.sound_onoff) mc.mp_bj.pause();
				mc.canvasIndex = 52;
			}
			
			if (x > 130 && x < 247 && y > 366 && y < 415) {
				if (mc.sound_onoff) mc.playSounds(MC.按键音);
				if (mc.sound_onoff) mc.mp_huanhuoli.start();

				mc.canvasIndex = 40;
				mc.zan = false;
			}
			break;
		
		case 60: // 提示
			//点击返回键
			if (x > 234 && x < 290 && y > 260 && y < 305) {
				// Always returns to shop screen 52.
				if (mc.sound_onoff) mc.mp_huanhuoli.start(); 
				mc.canvasIndex = 52;
			}
			
			break;
		}
			
	}

	/**
	 * 更新
	 */
	public void upDate(MC mc) {
		// Each call advances only the counters of the current screen.
		switch (mc.canvasIndex) {
		
		case 15: //开场文字动画
			// Each text frame lasts two calls: t_15 goes to 1, then to 2, where wen_fi steps and
			// t_15 resets. A sound plays on the second call that starts with wen_fi at 2 or 5.
			// Screen 20 follows one call after wen_fi reaches 10, 19 calls after starting at 1.
			if (wen_fi == 2 && t_15 == 1 && mc.sound_onoff) mc.mp_wenzi1.start();
			if (wen_fi == 5 && t_15 == 1 && mc.sound_onoff) mc.mp_wenzi2.start();
			t_15++;
			if (t_15 > 1) {
				if(wen_fi < 10) wen_fi++;
				t_15 = 0;
			}
			if (wen_fi == 10 && t_15 == 1) {
				mc.canvasIndex = 20;
			}
			break;
			
			
			
		case 20: //主菜单的更新
			// Nothing counts until a flag is set; then t_20 reaches 10 and the set flag picks the
			// next screen. The menu_gengduo branch calls mc.mid.wang() and stays on screen 20.
			if (menu_kaishiyouxi == false && menu_bangzhu == false
					&& menu_guanyu == false && menu_yinyue == false 
					&& menu_caozong == false && menu_gengduo == false)
				break;
			t_20++;
			if (t_20 == 10) {
				if (menu_kaishiyouxi == true) {
					t_20 = 0;
					menu_kaishiyouxi = false;
					mc.canvasIndex = 25;
				}
				if (menu_bangzhu == true) {
					t_20 = 0;
					menu_bangzhu = false;
					mc.canvasIndex = 21;
				}
				if (menu_guanyu == true) {
					t_20 = 0;
					menu_guanyu = false;
					mc.canvasIndex = 22;
				}
				if (menu_yinyue == true) {
					t_20 = 0;
					menu_yinyue = false;
					mc.canvasIndex = 23;
				}
				if (menu_caozong == true) {
					t_20 = 0;
					menu_caozong = false;
					mc.canvasIndex = 24;
				}
				if (menu_gengduo == true) {
					t_20 = 0;
					menu_gengduo = false;
					mc.mid.wang();
				}
			}
			break;
			
			
		case 21: //帮助
			// deng_t runs 1, 2, 3, 1, … and picks the lamp frame.
			deng_t++;
			if (deng_t > 3)
				deng_t = 1;
			break;


		case 22: //关于
			deng_t++;
			if (deng_t > 3)
				deng_t = 1;
			break;

		case 24: //操作设置
			deng_t++;
			if (deng_t > 3)
				deng_t = 1;
			break;

		case 30: // 进入游戏时间倒数的刷新
			// Warning sounds play at 1, 25 and 50, near each image window in Render; at 61 the
			// background music starts and play begins on screen 40.
			t_30++;
			if (t_30 == 1 	&& mc.sound_onoff) mc.mp_jingbao.start();
			if (t_30 == 25 	&& mc.sound_onoff) mc.mp_jingbao.start();
			if (t_30 == 50 	&& mc.sound_onoff) mc.mp_jingbao.start();
	
			if (t_30 > 60) {
				mc.pl.Kind1_level = 1;
				if (mc.sound_onoff) mc.mp_bj.start();
				mc.canvasIndex = 40;
			}
			break;

		case 52: // 刷新选择
			XuanZe52_Update();
			break;
		
		case 53: //过关计算分数并保存
			t_53++;
			// Scores are saved only on the first frame of screen 53. t_53 is cleared by
			// Reset_shengli_m and by the retry button, so the next level clear saves again.
			if(t_53 == 1) GuoHuanFengShu(mc);
			break;
		case 54: //  过关
			
			// Caps the base step; at its reset value 1 it adds 1 sideways and 30 downwards per
			// call.
			if(shengli_vx > 30) shengli_vx = 30;
			
			//左右
			if (shengli_m == 1) {
				// shengli_v is post-incremented twice per call, so sheng_x runs 1, 4, 9, 16 (n²)
				// and li_x runs 318, 314, 308 (320 − n(n+1)). At n 13 they are 169 and 138, both
				// past 160, so they snap there.
				sheng_x += shengli_vx + (shengli_v++);
				li_x -= shengli_vx + (shengli_v++);
				// Holding y at 0 keeps the bottom-aligned full image above the screen.
				shengli_y = 0;
				if (sheng_x > 160 && li_x < 160) {
					sheng_x = 160;
					li_x = 160;
					shengli_v = 0;
					// The phases are tested in order without else, so the next phase's block also
					// runs in the call that enters it.
					shengli_m = 2;
					t_54 = 1;
				}
			}

			//上
			if (shengli_m == 2) {
				// Each step adds 30 plus shengli_v, which grows by 5; from 0 it goes to 35, then
				// 75. The image can pass 260 by one step before the else branch pins it there.
				if (shengli_y < 260)	shengli_y += shengli_vx * 30 + (shengli_v += 5);
				else shengli_y = 260;
				t_54++;
				// t_54 was set to 1 on entry, so this phase lasts two calls.
				if (t_54 == 3) {
					shengli_v = 0;
					shengli_m = 3;
				}
			}
			//下
			if (shengli_m == 3) {
				if (shengli_y < 260)	shengli_y += shengli_vx * 30 + (shengli_v += 5);
				else shengli_y = 260;			
				// The halves move apart until more than 120 pixels separate them.
				sheng_x -= shengli_vx + (shengli_v++);
				li_x += shengli_vx + (shengli_v++);			
				if (Math.abs((int)sheng_x - (int)li_x)>120) {
					shengli_v = 0;
					shengli_m = 4;
				}
			}
			
			//左右
			if (shengli_m == 4) {
				sheng_x += shengli_vx + (shengli_v++);
				li_x -= shengli_vx + (shengli_v++);
				// Once within 20 pixels they are placed at 150 and 170 for the hold.
				if (Math.abs((int)sheng_x - (int)li_x)<20) {
					shengli_v = 0;
					sheng_x = 150;
					li_x = 170;
					t_54 = 0;
					shengli_m = 5;
				}
			}
			if (shengli_m == 5) {
				t_54++;
				// After 80 held calls the menu returns with the text on its final frame.
				if (t_54 > 80) {
					wen_fi = 10;
					mc.canvasIndex = 20;
					
				}
			}
			break;
		
		case 55: //失败
			// Same steps as case 54 using the fail fields; there is no timed return, so it stays
			// in phase 5 until a button in onTouch is tapped.
			if(shi_vx > 30) shi_vx = 30;
			
			//左右
			if (shibai_m == 1) {
				shi_x += shi_vx + (shibai_v++);
				bai_x -= shi_vx + (shibai_v++);
				shibai_y = 0;
				if (shi_x > 160 && bai_x < 160) {
					shi_x = 160;
					bai_x = 160;
					shibai_v = 0;
					shibai_m = 2;
					t_55 = 1;
				}
			}

			//上
			if (shibai_m == 2) {
				if (shibai_y < 260)	shibai_y += shi_vx * 30 + (shibai_v += 5);
				else shibai_y = 260;
				t_55++;
				if (t_55 == 3) {
					shibai_v = 0;
					shibai_m = 3;
				}
			}
			//下
			if (shibai_m == 3) {
				if (shibai_y < 260)	shibai_y += shi_vx * 30 + (shibai_v += 5);
				else shibai_y = 260;			
				shi_x -= shi_vx + (shibai_v++);
				bai_x += shi_vx + (shibai_v++);			
				if (Math.abs((int)shi_x - (int)bai_x)>120) {
					shibai_v = 0;
					shibai_m = 4;
				}
			}
			
			//左右
			if (shibai_m == 4) {
				shi_x += shi_vx + (shibai_v++);
				bai_x -= shi_vx + (shibai_v++);
				if (Math.abs((int)shi_x - (int)bai_x)<20) {
					shibai_v = 0;
					shi_x = 150;
					bai_x = 170;
					t_55 = 0;
					shibai_m = 5;
				}
			}
			break;

		default:
			break;
		}

	}
}
