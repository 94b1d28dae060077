/*
 * Firing patterns for the second weapon kind, all type-3 bullets going straight up at speed -18.
 * zd_jian_ge is shared with Player_Kind1 and fires at 1. Without mc.isJiHuo it resets at 9 (one
 * volley every 9 calls); with mc.isJiHuo it resets at 2 (every 2 calls). A count above 1 when
 * mc.isJiHuo turns on resets on the next call.
 */
package gh.huoying.game;

public class Player_Kind2
{
	public Player_Kind2()
	{
		
	}
	/**
	 * Three bullets at x-30, x and x+30, with the outer two starting 10 lower.
	 */
	public static void Player_Kind2_level_1(MC mc)
	{
		mc.pl.zd_jian_ge++;
		if(mc.isJiHuo==false)
		{
			if(mc.pl.zd_jian_ge==1)
			{
		    mc.zd_m.PLZDcreate(3,mc.pl.x-30,mc.pl.y-10,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x,mc.pl.y-20,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x+30,mc.pl.y-10,0,-18,0);
			}
			if(mc.pl.zd_jian_ge>8)mc.pl.zd_jian_ge=0;
		}
		else
		{
			if(mc.pl.zd_jian_ge==1)
			{
		    mc.zd_m.PLZDcreate(3,mc.pl.x,mc.pl.y-20,0,-18,0);
			}
			if(mc.pl.zd_jian_ge>1)mc.pl.zd_jian_ge=0;
		}
		   
	}
	/**
	 * Five bullets in a row out to ±60; with mc.isJiHuo, two bullets at ±14.
	 */
	public static void Player_Kind2_level_2(MC mc)
	{
		mc.pl.zd_jian_ge++;
		if(mc.isJiHuo==false)
		{
			if(mc.pl.zd_jian_ge==1)
			{
		    mc.zd_m.PLZDcreate(3,mc.pl.x-60,mc.pl.y+0,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x-30,mc.pl.y-10,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x,mc.pl.y-20,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x+30,mc.pl.y-10,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x+60,mc.pl.y+0,0,-18,0);
			}
			if(mc.pl.zd_jian_ge>8)mc.pl.zd_jian_ge=0;
		}
		else
		{
			if(mc.pl.zd_jian_ge==1)
			{
		    mc.zd_m.PLZDcreate(3,mc.pl.x-14,mc.pl.y-20,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x+14,mc.pl.y-20,0,-18,0);
			}
			if(mc.pl.zd_jian_ge>1)mc.pl.zd_jian_ge=0;
		}
	}
	public static void Player_Kind2_level_3(MC mc)
	{
		mc.pl.zd_jian_ge++;
		if(mc.isJiHuo==false)
		{
			if(mc.pl.zd_jian_ge==1)
			{
		    mc.zd_m.PLZDcreate(3,mc.pl.x-60,mc.pl.y+0,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x-30,mc.pl.y-10,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x,mc.pl.y-20,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x+30,mc.pl.y-10,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x+60,mc.pl.y+0,0,-18,0);
			}
			if(mc.pl.zd_jian_ge>8)mc.pl.zd_jian_ge=0;
		}
		else
		{
			if(mc.pl.zd_jian_ge==1)
			{
		    mc.zd_m.PLZDcreate(3,mc.pl.x-14,mc.pl.y-20,0,-18,0);
		    mc.zd_m.PLZDcreate(3,mc.pl.x+14,mc.pl.y-20,0,-18,0);
			}
			if(mc.pl.zd_jian_ge>1)mc.pl.zd_jian_ge=0;
		}
		
		// Adds the same type-2 pair as Player_Kind1 level 3, every 46 calls on dd_jian_ge.
		mc.pl.dd_jian_ge++;
		if(mc.pl.dd_jian_ge==45)
		{
			if(mc.sound_onoff)mc.playSounds(MC.子弹音2导弹音效);
			mc.zd_m.PLZDcreate(2,mc.pl.x,20+mc.pl.y,-2,-10,0);
			mc.zd_m.PLZDcreate(2,mc.pl.x,20+mc.pl.y,+2,-10,0);
		}
		if(mc.pl.dd_jian_ge>45)mc.pl.dd_jian_ge=0;
	
	}
}
