/*
 * Firing patterns for the first weapon kind at three levels, each advancing mc.pl.zd_jian_ge by
 * one per call. The counter runs 1 to 6 and then resets to 0, and shots fire only at 1, so there
 * is one volley every 6 calls. Bullets are created relative to mc.pl through mc.zd_m.PLZDcreate,
 * and mc.isJiHuo switches to another pattern.
 */
package gh.huoying.game;

public class Player_Kind1
{
	public Player_Kind1()
	{
		
	}
	/**
	 * Three type-1 bullets fan out with x speeds -3, 0 and 3 at y speed -15; with mc.isJiHuo, a
	 * single type-4 bullet fires instead.
	 */
	public static void Player_Kind1_level_1(MC mc)
	{
		mc.pl.zd_jian_ge++;
		switch(mc.pl.zd_jian_ge)
		   {
		       case 1:
		    	   if(mc.isJiHuo==false)
		    	   {
		    		if(mc.sound_onoff)mc.playSounds(MC.子弹音1);
		    	    mc.zd_m.PLZDcreate(1,mc.pl.x-5,mc.pl.y-15,-3,-15,0);
		    	    mc.zd_m.PLZDcreate(1,mc.pl.x,mc.pl.y-20,0,-15,0);
		    	    mc.zd_m.PLZDcreate(1,mc.pl.x+5,mc.pl.y-15,3,-15,0);
		    	  
		    	   }
		    	   else
		    	   {
			    	   if(mc.sound_onoff)mc.playSounds(MC.子弹音1);
			    	   mc.zd_m.PLZDcreate(4,mc.pl.x,mc.pl.y-20,0,-15,0);  
		    	   }
		    	   
		           break;
		   }
		if(mc.pl.zd_jian_ge>5)mc.pl.zd_jian_ge=0;
	}
	/**
	 * Five bullets with x speeds from -3 to 3 in steps of 1.5; with mc.isJiHuo, a single type-5
	 * bullet fires.
	 */
	public static void Player_Kind1_level_2(MC mc)
	{
		mc.pl.zd_jian_ge++;
		switch(mc.pl.zd_jian_ge)
		   {
		   case 1:
		    	   if(mc.isJiHuo==false)
		    	   {
			    		if(mc.sound_onoff)mc.playSounds(MC.子弹音1);
			    	    mc.zd_m.PLZDcreate(1,mc.pl.x-10,mc.pl.y-10,-3,-15,0);
			    	    mc.zd_m.PLZDcreate(1,mc.pl.x-5,mc.pl.y-15,-1.5f,-15,0);
			    	    mc.zd_m.PLZDcreate(1,mc.pl.x,mc.pl.y-20,0,-15,0);
			    	    mc.zd_m.PLZDcreate(1,mc.pl.x+5,mc.pl.y-15,1.5f,-15,0);
			            mc.zd_m.PLZDcreate(1,mc.pl.x+10,mc.pl.y-10,3,-15,0);
			          
		    	   }
		    	   else
		    	   {
			    	   if(mc.sound_onoff)mc.playSounds(MC.子弹音1);
			    	   mc.zd_m.PLZDcreate(5,mc.pl.x,mc.pl.y-20,0,-15,0);
		    	   }
			    	   
		           break;
		   }
		if(mc.pl.zd_jian_ge>5)mc.pl.zd_jian_ge=0;
	}
	public static void Player_Kind1_level_3(MC mc)
	{
		mc.pl.zd_jian_ge++;
		switch(mc.pl.zd_jian_ge)
		   {
		   case 1:
			   if(mc.isJiHuo==false)
	    	   {
		    		if(mc.sound_onoff)mc.playSounds(MC.子弹音1);
		    	       mc.zd_m.PLZDcreate(1,mc.pl.x-10,mc.pl.y-10,-3,-15,0);
			    	    mc.zd_m.PLZDcreate(1,mc.pl.x-5,mc.pl.y-15,-1.5f,-15,0);
			    	    mc.zd_m.PLZDcreate(1,mc.pl.x,mc.pl.y-20,0,-15,0);
			    	    mc.zd_m.PLZDcreate(1,mc.pl.x+5,mc.pl.y-15,1.5f,-15,0);
			            mc.zd_m.PLZDcreate(1,mc.pl.x+10,mc.pl.y-10,3,-15,0);
	    	   }
	    	   else
	    	   {
		    	   if(mc.sound_onoff)mc.playSounds(MC.子弹音1);
		    	    // With mc.isJiHuo, a type-4 bullet at the centre is flanked by two straight
		    	    // type-1 bullets at ±5.
		    	    mc.zd_m.PLZDcreate(4,mc.pl.x,mc.pl.y-20,0,-15,0);
		    	    mc.zd_m.PLZDcreate(1,mc.pl.x-5,mc.pl.y-15,0,-15,0);
		    	    mc.zd_m.PLZDcreate(1,mc.pl.x+5,mc.pl.y-15,0,-15,0);
	    	   }
	    	   
		       break;
		   }
		if(mc.pl.zd_jian_ge>5)mc.pl.zd_jian_ge=0;
		
		// dd_jian_ge fires a pair of type-2 bullets from 20 below the player at its 45th count. It
		// resets at 46, so the pair repeats every 46 calls.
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
