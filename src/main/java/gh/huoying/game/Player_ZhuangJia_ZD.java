package gh.huoying.game;

/**
 * These counters are static, so they keep their values across calls and are shared by every
 * caller. Each side of each escort has its own counter.
 */
public class Player_ZhuangJia_ZD {
	static int zd_jian_ge1 = 0;
	static int zd_jian_ge2 = 0;
	
	static int zd_jian_ge3 = 0;
	static int zd_jian_ge4 = 0;
	
	static int zd_jian_ge5 = 0;
	static int zd_jian_ge6 = 0;
	
	//小飞机左侧子弹
	public static void Player_ZhuangJia2_Left(MC mc){
		// The counter runs 1..21, then resets to 0, so one shot fires every 21 calls.
		zd_jian_ge1 ++;
		switch(zd_jian_ge1){
		case 1:
			mc.zd_m.PLZDcreate(16, mc.pl.gx_l, mc.pl.gy_l-20, 0, -15, 0);
			break;
		default :
			break;
		}
		if(zd_jian_ge1 > 20){
			zd_jian_ge1 =0;
		}
	}
	
    //小飞机右侧子弹
	public static void Player_ZhuangJia2_right(MC mc){
		zd_jian_ge2 ++;
		switch(zd_jian_ge2){
		case 1:
			mc.zd_m.PLZDcreate(16, mc.pl.gx_r, mc.pl.gy_r-20, 0, -15, 0);
			break;
		default :
			break;
		}
		if(zd_jian_ge2 > 20){
			zd_jian_ge2 =0;
		}
	}
	
	//小飞机left子弹
	public static void Player_ZhuangJia4_Left(MC mc){
		// Resetting to 1 rather than 0 means case 1 runs only on the very first call. After that
		// the counter cycles 2,3,4, giving one type-9 shot and two type-10 shots on every call.
		zd_jian_ge3 ++;
		switch(zd_jian_ge3){
		case 1:
			//flag=9 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(9, mc.pl.gx_l, mc.pl.gy_l+200, 0, -500, 0);
			break;
		case 2:
			//flag=9 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(9, mc.pl.gx_l, mc.pl.gy_l+200, 0, -500, 0);
			break;
		case 3:
			//flag=10 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(10, mc.pl.gx_l, mc.pl.gy_l+200,0, -500,0);
			break;
		case 4:
			//flag=10 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(10, mc.pl.gx_l, mc.pl.gy_l+200,0, -500,0);
			break;
		default:
			break;
		}
		if(zd_jian_ge3 > 3){
			zd_jian_ge3 =1;
		}
	}
	
	//小飞机right子弹
    public static void Player_ZhuangJia4_right(MC mc){
    	zd_jian_ge4 ++;
    	switch(zd_jian_ge4){
		case 1:
			//flag=9 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(9, mc.pl.gx_r, mc.pl.gy_r+200, 0, -500, 0);
			break;
		case 2:
			//flag=9 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(9, mc.pl.gx_r, mc.pl.gy_r+200, 0, -500, 0);
			break;
		case 3:
			//flag=10 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(10, mc.pl.gx_r, mc.pl.gy_r+200, 0, -500, 0);
			break;
		case 4:
			//flag=10 子弹类型 x y 速度x 速度y 角度
			mc.zd_m.PLZDcreate(10, mc.pl.gx_r, mc.pl.gy_r+200, 0, -500, 0);
			break;
		default:
			break;
		 }
    	if(zd_jian_ge4 > 3){
    		zd_jian_ge4 =1;
    	}
    }
    
	//小飞机left子弹
 	public static void Player_ZhuangJia5_Left(MC mc){
 		
 		// Same 21-call timing as ZhuangJia2, but the shot starts 8 further inward.
 		zd_jian_ge5 ++;
 		switch(zd_jian_ge5){
 		case 1:
 			//flag=16 子弹类型 x y 速度x 速度y 角度
 			mc.zd_m.PLZDcreate(16, mc.pl.gx_l+8, mc.pl.gy_l-20, 0, -15, 0);
 			break;
 		default :
 			break;
 		}
 		if(zd_jian_ge5 > 20){
 			zd_jian_ge5 =0;
 		}
 	}
 	
 	//小飞机right子弹
 	public static void Player_ZhuangJia5_right(MC mc){
 		zd_jian_ge6 ++;
 		switch(zd_jian_ge6){
 		case 1:
 			//flag=16 子弹类型 x y 速度x 速度y 角度
 			mc.zd_m.PLZDcreate(16, mc.pl.gx_r-8, mc.pl.gy_r-20, 0, -15, 0);
 			break;
 		default :
 			break;
 		}
 		if(zd_jian_ge6 > 20){
 			zd_jian_ge6 =0;
 		}
 	}
}
