package gh.huoying.game;

/**
 * Fire patterns for player kind 3, one method per level. Each call is one tick and advances the
 * shared counter mc.pl.zd_jian_ge.
 */
public class Player_Kind3 {
	
	//第一等级普通子弹配置
	public static void Player_Kind3_level_1(MC mc){
		// Normal mode counts 1..6, then resets to 0, so the three-shot spread fires once every 6
		// calls. Activated mode counts 1..5, then resets, so it fires four shots and then skips
		// one tick.
		mc.pl.zd_jian_ge ++;
		if(mc.isJiHuo == false){
			//如果没有开启激活状态，发射当前3连发子弹
			if(mc.pl.zd_jian_ge ==1){
				// The sound plays only on the tick that spawns bullets, not on every call.
				if(true == mc.sound_onoff){
					//普通子弹音效
					mc.playSounds(MC.子弹音3);
				}
				//子弹数据
				mc.zd_m.PLZDcreate(7, mc.pl.x-5, mc.pl.y-15, -3, -15, -12);//前左
				mc.zd_m.PLZDcreate(7, mc.pl.x, mc.pl.y-20, 0, -15, 0);//前中
				// This mirrors the left shot: the x offset, x speed and angle all flip sign. The
				// centre shot starts 5 higher than the side shots.
				mc.zd_m.PLZDcreate(7, mc.pl.x+5, mc.pl.y-15, 3, -15, 12);//前右
			}
			if(mc.pl.zd_jian_ge > 5){
				mc.pl.zd_jian_ge =0;
			}
		}
		else{
			// Both modes share the counter. On a mode switch the new cycle resumes from the
			// current count rather than from 1.
			switch(mc.pl.zd_jian_ge){
			// Activated shots spawn 200 below the player with y speed -500. Cases 1-2 and 3-4
			// alternate bullet types in pairs.
			case 1:
				//激活模式子弹音效
				if( true == mc.sound_onoff){
					mc.mp_zd5.start();
				}
				//flag=9 子弹类型 x y 速度x 速度y 角度
				mc.zd_m. PLZDcreate(9, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中1
				break;
			case 2:
				//flag=9 子弹类型 x y 速度x 速度y 角度
				mc.zd_m. PLZDcreate(9, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			case 3:
				//flag=10 子弹类型 x y 速度x 速度y 角度
				mc.zd_m. PLZDcreate(10, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中1
				break;
			case 4:
				//flag=10 子弹类型 x y 速度x 速度y 角度
				mc.zd_m. PLZDcreate(10, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中2
				break;
			default:
				break;
				
			}
			if(mc.pl.zd_jian_ge > 4){
				mc.pl.zd_jian_ge =0;
			}
		}
	}
	
	//第二等级普通子弹配置
	public static void Player_Kind3_level_2(MC mc){
		mc.pl.zd_jian_ge ++;
		if(mc.isJiHuo == false){
			//如果没有开启激活状态，发射当前3连发子弹
			if(mc.pl.zd_jian_ge ==1){
				if(true == mc.sound_onoff){
					//普通子弹音效
					mc.playSounds(MC.子弹音3);
				}
				//子弹数据
				mc.zd_m.PLZDcreate(8, mc.pl.x-5, mc.pl.y-15, -3, -15, -12);//前左
				mc.zd_m.PLZDcreate(8, mc.pl.x, mc.pl.y-20, 0, -15, 0);//前中
				mc.zd_m.PLZDcreate(8, mc.pl.x+5, mc.pl.y-15, 3, -15, 12);//前右
			}
			if(mc.pl.zd_jian_ge > 5){
				mc.pl.zd_jian_ge =0;
			}
		}
		else{
			
			// Same timing as level 1; only the bullet types differ.
			switch(mc.pl.zd_jian_ge){
			case 1:
				if(true == mc.sound_onoff){
					//激活模式子弹音效
					mc.mp_zd5.start();
				}
				
				//子弹数据
				mc.zd_m. PLZDcreate(11, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			case 2:
				//子弹数据
				mc.zd_m. PLZDcreate(11, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			case 3:
				//子弹数据
				mc.zd_m. PLZDcreate(12, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			case 4:
				//子弹数据
				mc.zd_m. PLZDcreate(12, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			default:
				break;
				
			}
			if(mc.pl.zd_jian_ge > 4){
				mc.pl.zd_jian_ge =0;
			}
		}
	}
	
	//第三等级普通子弹配置
	public static void Player_Kind3_level_3(MC mc){
		mc.pl.zd_jian_ge ++;
		if(mc.isJiHuo == false){
			//如果没有开启激活状态，发射当前3连发子弹
			if(mc.pl.zd_jian_ge ==1){
				if(true == mc.sound_onoff){
					//普通子弹音效
					mc.playSounds(MC.子弹音3);
				}
				//子弹数据
				mc.zd_m.PLZDcreate(8, mc.pl.x-5, mc.pl.y-15, -3, -15, -12);//前左
				mc.zd_m.PLZDcreate(8, mc.pl.x, mc.pl.y-20, 0, -15, 0);//前中
				mc.zd_m.PLZDcreate(8, mc.pl.x+5, mc.pl.y-15, 3, -15, 12);//前右
			}
			if(mc.pl.zd_jian_ge > 5){
				mc.pl.zd_jian_ge =0;
			}
		}
		else{
			switch(mc.pl.zd_jian_ge){
			case 1:
				if(true == mc.sound_onoff){
					//激活模式子弹音效
					mc.mp_zd5.start();
				}
				
				//子弹数据
				mc.zd_m. PLZDcreate(13, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			case 2:
				//子弹数据
				mc.zd_m. PLZDcreate(13, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			case 3:
				//子弹数据
				mc.zd_m. PLZDcreate(14, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			case 4:
				//子弹数据
				mc.zd_m. PLZDcreate(14, mc.pl.x, mc.pl.y+200, 0, -500, 0);//中
				break;
			default:
				break;
				
			}
			if(mc.pl.zd_jian_ge > 4){
				mc.pl.zd_jian_ge =0;
			}
		}
		//导弹初设定
		mc.pl.dd_jian_ge ++;
		// The missile pair fires when the counter equals 45. At 46 the counter resets to 0, so a
		// pair fires every 46 calls.
		if(mc.pl.dd_jian_ge == 45){
			
			if(true == mc.sound_onoff){
				mc.playSounds(MC.子弹音2导弹音效);
			}
			//子弹数据
			mc.zd_m.PLZDcreate(2, mc.pl.x, mc.pl.y+20, -2, -10, 0);//左1
			mc.zd_m.PLZDcreate(2, mc.pl.x, mc.pl.y+20, 2, -10, 0);//右1
		}
		if(mc.pl.dd_jian_ge >45){
			//超出45则归零
			mc.pl.dd_jian_ge =0;
		}
	}
	
}
