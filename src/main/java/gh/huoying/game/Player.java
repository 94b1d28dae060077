/*
 * Holds the player's position, sprites, hp, lives and weapon state, and updates and draws them
 * through Updata and Render. Updata handles hp loss and lives, places the two side attachments at
 * fixed offsets from the player with Reset_WaiGua, then uses pl_m to choose between entering from
 * below, moving and firing, or counting down back to mode 1. Firing goes through WjZd to the
 * static Player_Kind methods, which read and write this object's counters through mc.pl. Movement
 * shifts the attachment coordinates by the same step as x and y, so the attachments stay at their
 * offsets.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Player
{
	/**
	 * im1 is the body sprite, im2 and im3 are overlays drawn in mode 3, and im4 to im13 are
	 * attachment sprites (even numbers on the left, odd on the right).
	 */
	Bitmap im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13;
	Bitmap pl_wy_im1,pl_wy_im2,pl_wy_im3,pl_wy_im4;
	/**
	 * gx_l/gy_l and gx_r/gy_r are attachment centres, and ghp_l/ghp_r are their hp; hp is capped
	 * at 290 by Updata.
	 */
	float x,y,vx,vy,w,h,kw,kh,gx_l,gy_l,gx_r,gy_r,hp,ghp_l,ghp_r;
	/**
	 * Frame counters read and reset by the Player_Kind firing methods through mc.pl.
	 */
	int zd_jian_ge,dd_jian_ge;
	/**
	 * pl_m selects the mode (0 to 3) in Updata and Render; Kind picks Player_Kind1, 2 or 3, and a
	 * level of 0 fires nothing.
	 */
	int fd_fi,pl_m,wy_fi,left_kind,right_kind,Kind,Kind1_level,Kind2_level,Kind3_level;
	int life,back_1_m_t;
	MC mc;
	public Player(Bitmap im1,Bitmap im2,Bitmap im3,Bitmap im4,Bitmap im5,Bitmap im6,
			Bitmap im7,Bitmap im8,Bitmap im9,Bitmap im10,Bitmap im11,Bitmap im12,Bitmap im13,
			Bitmap pl_wy_im1,Bitmap pl_wy_im2,Bitmap pl_wy_im3,Bitmap pl_wy_im4,
			MC mc)
	{
		this.im1=im1;
		this.im2=im2;
		this.im3=im3;
		this.im4=im4;
		this.im5=im5;
		this.im6=im6;
		this.im7=im7;
		this.im8=im8;
		this.im9=im9;
		this.im10=im10;
		this.im11=im11;
		this.im12=im12;
		this.im13=im13;
		this.pl_wy_im1=pl_wy_im1;
		this.pl_wy_im2=pl_wy_im2;
		this.pl_wy_im3=pl_wy_im3;
		this.pl_wy_im4=pl_wy_im4;
		this.mc=mc;
		x=160;
		y=460;
		vx=8;
		vy=8;
		pl_m=1;
		w=this.im1.getWidth()+2;
		h=this.im1.getHeight();
		kw=26;
		kh=54;
		wy_fi=1;
		fd_fi=0;
		life=3;
		hp=290;
		left_kind=0;
		right_kind=0;
		// Both kinds are 0 here, so neither switch matches; the attachment coordinates stay 0
		// until Updata places them.
		Reset_WaiGua();
		ghp_l=100;
		ghp_r=100;
		zd_jian_ge=0;
		dd_jian_ge=0;
		Kind=1;
		Kind1_level=0;
		Kind2_level=0;
		Kind3_level=0;
		back_1_m_t=0;
	}
	/**
	 * Runs only while mc.cao_zuo is false, moving by 8 per axis per call once the value is past
	 * ±1.0. Positive mc.mx moves left and negative mc.my moves up. The bounds keep the centre at
	 * least half a sprite inside MC.KF_SW and MC.KF_SH.
	 */
	public void MoveUpDate()
	{
		if(mc.cao_zuo==false)
		{
		if(mc.mx>+1.0&&x>w/2)
		{
			x-=vx;
			gx_l-=vx;
			gx_r-=vx;
		}
		if(mc.mx<-1.0&&x<MC.KF_SW-w/2)
		{
			x+=vx;
			gx_l+=vx;
			gx_r+=vx;
		}
		if(mc.my<-1.0&&y>h/2)
		{
			y-=vy;
			gy_l-=vy;
			gy_r-=vy;
		}
		if(mc.my>+1.0&&y<MC.KF_SH-h/2)
		{
			y+=vy;
			gy_l+=vy;
			gy_r+=vy;
		}
		}
		
	}
	public void Render(Canvas canvas,MC mc)
	{
		// Player_WeYan is drawn first and the body last, so the body sits on top of the
		// attachments.
		Paint paint=new Paint();
		switch(pl_m){
		case 0:
			Player_WeYan.Player_WeYan(canvas,x,y,pl_wy_im1,pl_wy_im2,pl_wy_im3,pl_wy_im4,mc);
			Render_WaiGua(canvas,mc);
			canvas.drawBitmap(im1,x-w/2,y-h/2,paint);
			break;
		case 1:
			Player_WeYan.Player_WeYan(canvas,x,y,pl_wy_im1,pl_wy_im2,pl_wy_im3,pl_wy_im4,mc);
			Render_WaiGua(canvas,mc);
			canvas.drawBitmap(im1,x-w/2,y-h/2,paint);
		case 2:
			Player_WeYan.Player_WeYan(canvas,x,y,pl_wy_im1,pl_wy_im2,pl_wy_im3,pl_wy_im4,mc);
			Render_WaiGua(canvas,mc);
			canvas.drawBitmap(im1,x-w/2,y-h/2,paint);
			break;
		case 3:
			Player_WeYan.Player_WeYan(canvas,x,y,pl_wy_im1,pl_wy_im2,pl_wy_im3,pl_wy_im4,mc);
			Render_WaiGua(canvas,mc);
			canvas.drawBitmap(im1,x-w/2,y-h/2,paint);
			// fd_fi alternates between 1 and 2 in Updata's mode 3, which swaps between im2 and im3
			// on each update.
			if(fd_fi==1)canvas.drawBitmap(im2,x-im2.getWidth()/2,y-im2.getHeight()/2,paint);
			if(fd_fi==2)canvas.drawBitmap(im3,x-im3.getWidth()/2,y-im3.getHeight()/2,paint);
			break;
		}
	}
	/**
	 * Each image is centred on its attachment point; any kind outside 1 to 5 draws nothing.
	 */
	public void Render_WaiGua(Canvas canvas,MC mc)
	{
		Paint paint=new Paint();
		switch(left_kind)
		{
		case 1:
		canvas.drawBitmap(im4,gx_l-im4.getWidth()/2,gy_l-im4.getHeight()/2,paint);
		break;
		case 2:
		canvas.drawBitmap(im6,gx_l-im6.getWidth()/2,gy_l-im6.getHeight()/2,paint);
		break;
		case 3:
		canvas.drawBitmap(im8,gx_l-im8.getWidth()/2,gy_l-im8.getHeight()/2,paint);
		break;
		case 4:
		canvas.drawBitmap(im10,gx_l-im10.getWidth()/2,gy_l-im10.getHeight()/2,paint);
		break;
		case 5:
		canvas.drawBitmap(im12,gx_l-im12.getWidth()/2,gy_l-im12.getHeight()/2,paint);
		break;
		}
		switch(right_kind)
		{
		case 1:
		canvas.drawBitmap(im5,gx_r-im5.getWidth()/2,gy_r-im5.getHeight()/2,paint);
		break;
		case 2:
		canvas.drawBitmap(im7,gx_r-im7.getWidth()/2,gy_r-im7.getHeight()/2,paint);
		break;
		case 3:
		canvas.drawBitmap(im9,gx_r-im9.getWidth()/2,gy_r-im9.getHeight()/2,paint);
		break;
		case 4:
		canvas.drawBitmap(im11,gx_r-im11.getWidth()/2,gy_r-im11.getHeight()/2,paint);
		break;
		case 5:
		canvas.drawBitmap(im13,gx_r-im13.getWidth()/2,gy_r-im13.getHeight()/2,paint);
		break;
		}
	}
	/**
	 * pl_m returns to 1 only on the call where back_1_m_t equals i exactly (from 0 with i = 20,
	 * the 20th call); the counter keeps growing after that.
	 */
	public void Reset_Pl_m1(int i)
	{
		back_1_m_t++;
		if(back_1_m_t==i)
		{
			pl_m=1;
		}
	}
	/**
	 * Sets each attachment's offset and full hp by kind; for example, kind 3 sits at x±50 with 500
	 * hp, and kind 0 leaves both values unchanged.
	 */
	public void Reset_WaiGua()
	{
		switch(left_kind)
		{
		case 1:
		gx_l=x-24;
		gy_l=y-1;
		ghp_l=100;
		break;
		case 2:
		gx_l=x-24;
		gy_l=y-1;
		ghp_l=80;
		break;
		case 3:
		gx_l=x-50;
		gy_l=y+0;
		ghp_l=500;
		break;
		case 4:
		gx_l=x-27;
		gy_l=y-16;
		ghp_l=150;
		break;
		case 5:
		gx_l=x-35;
		gy_l=y-3;
		ghp_l=300;
		break;
		}
		switch(right_kind)
		{
		case 1:
		gx_r=x+24;
		gy_r=y-1;
		ghp_r=100;
		break;
		case 2:
		gx_r=x+24;
		gy_r=y-1;
		ghp_r=80;
		break;
		case 3:
		gx_r=x+50;
		gy_r=y+0;
		ghp_r=500;
		break;
		case 4:
		gx_r=x+27;
		gy_r=y-16;
		ghp_r=150;
		break;
		case 5:
		gx_r=x+33;
		gy_r=y-3;
		ghp_r=300;
		break;
		}
	}
	public void Updata(MC mc)
	{
		// Each life branch below sets hp back to 290, so at most one of them runs per call. For
		// example, hp of -5 with life 3 gives life 2, y = 580, pl_m 0, no attachments and Kind 1
		// at level 1.
		if(mc.pl.hp>290)mc.pl.hp=290;
		if(hp<0&&life==3)
		{
			Kind=1;
			Kind1_level=1;
			Kind2_level=0;
			Kind3_level=0;
			life=2;
			hp=290;
			pl_m=0;
			mc.ui.num_shu1.f=3;
			mc.tx_m.createTX(5,(int)x,(int)y);
			y=580;
			left_kind=0;
			right_kind=0;
		}
		if(hp<0&&life==2)
		{
			Kind=1;
			Kind1_level=1;
			Kind2_level=0;
			Kind3_level=0;
			life=1;
			hp=290;
			pl_m=0;	
			mc.ui.num_shu1.f=3;
			mc.tx_m.createTX(5,(int)x,(int)y);
			y=580;
			left_kind=0;
			right_kind=0;
		}
		if(hp<0&&life==1)
		{
			Kind=1;
			Kind1_level=1;
			Kind2_level=0;
			Kind3_level=0;
			life=0;
			hp=290;
			pl_m=0;
			mc.ui.num_shu1.f=3;
			mc.tx_m.createTX(5,(int)x,(int)y);
			y=580;
			left_kind=0;
			right_kind=0;
		}
		// hp is restored on game over as well, so this branch asks for the purchase once.
		if(hp<0&&life==0)
		{
			hp=290;
			if(mc.sound_onoff)mc.mp_bj.pause();
			left_kind=0;
			right_kind=0;
			mc.menu.dxuanze=4;
			mc.mid.checkFee_Life();
			if(mc.sound_onoff)mc.mp_bj.pause();
		}
		    // wy_fi cycles through 1, 2, 3, 4.
		    wy_fi++;
			if(wy_fi>4)wy_fi=1;
			// Only the positions are placed again here; the attachments keep the hp they have lost.
			float l=ghp_l,r=ghp_r;
			Reset_WaiGua();
			ghp_l=l;ghp_r=r;
			switch(pl_m)
			{
			// Entry: y rises by 8 from 580 and drops below 420 on the 21st call (412), which
			// switches to mode 1.
			case 0:
				x=160;
				y-=vy;
				if(y<420)
				{
					pl_m=1;
				}
			break;
			case 1:
				// When mc.canvasIndex is 30, the player neither moves nor fires, but the
				// attachments still fire.
				if(mc.canvasIndex!=30){MoveUpDate();WjZd(mc);}
				Update_WaiGua_ZD(mc);
				break;
			case 2:
				// Moves without firing, then returns to mode 1 after 20 calls.
				MoveUpDate();
				Reset_Pl_m1(20);
				break;
			case 3:
				fd_fi++;
				if(fd_fi>2)fd_fi=1;
				Reset_Pl_m1(180);
				MoveUpDate();
				if(mc.canvasIndex!=30){WjZd(mc);}
				Update_WaiGua_ZD(mc);
				break;
			}	
	}
	/**
	 * Only kinds 2, 4 and 5 fire. An attachment at hp 0 or below triggers effect 4 at its point
	 * and is removed by setting its kind to 0.
	 */
	public void Update_WaiGua_ZD(MC mc)
	{
		switch(left_kind)
		{
		case 2:
			Player_ZhuangJia_ZD.Player_ZhuangJia2_Left(mc);
			break;
		case 4:
			Player_ZhuangJia_ZD.Player_ZhuangJia4_Left(mc);
			break;
		case 5:
			Player_ZhuangJia_ZD.Player_ZhuangJia5_Left(mc);
			break;
		}
		switch(right_kind)
		{
		case 2:
			Player_ZhuangJia_ZD.Player_ZhuangJia2_right(mc);
			break;
		case 4:
			Player_ZhuangJia_ZD.Player_ZhuangJia4_right(mc);
			break;
		case 5:
			Player_ZhuangJia_ZD.Player_ZhuangJia5_right(mc);
			break;
		}
		if(left_kind!=0) if(ghp_l<=0)
		{
			mc.tx_m.createTX(4,(int)gx_l,(int)gy_l);
			left_kind=0;
		}
		if(right_kind!=0) if(ghp_r<=0)
		{
			mc.tx_m.createTX(4,(int)gx_r,(int)gy_r);
			right_kind=0;
		}
	}
	/**
	 * Dispatches on Kind, then on that kind's level; a level of 0 or a Kind outside 1 to 3 fires
	 * nothing.
	 */
	public void WjZd(MC mc)
	{
		switch(Kind)
		{
		case 1:
			switch(Kind1_level)
			{
			case 1:
				Player_Kind1.Player_Kind1_level_1(mc);
				break;
			case 2:
				Player_Kind1.Player_Kind1_level_2(mc);
				break;
			case 3:
				Player_Kind1.Player_Kind1_level_3(mc);
				break;
			}
			break;
		case 2:
			switch(Kind2_level)
			{
			case 1:
				Player_Kind2.Player_Kind2_level_1(mc);
				break;
			case 2:
				Player_Kind2.Player_Kind2_level_2(mc);
				break;
			case 3:
				Player_Kind2.Player_Kind2_level_3(mc);
				break;
			}
			break;
		case 3:
			switch(Kind3_level)
			{
			case 1:
				Player_Kind3.Player_Kind3_level_1(mc);
				break;
			case 2:
				Player_Kind3.Player_Kind3_level_2(mc);
				break;
			case 3:
				Player_Kind3.Player_Kind3_level_3(mc);
				break;
			}
			break;
		}
		
	}
}
