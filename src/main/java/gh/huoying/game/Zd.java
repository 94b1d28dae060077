package gh.huoying.game;

import android.graphics.Canvas;

/**
 * Base for moving objects. x and y mark the centre, not a corner.
 */
public abstract class Zd {
 float x,y;	//位置(中点)
 float w,h;	//宽度和高度
 float kw,kh;	//点击宽度和点击高度
 float vx,vy;	//速度
 float sf1;	//缩放系数
 float z_a;	   //绕Z轴旋转的角度
 int kind;		//类型
 int fi;	//帧索引
 int t;  	   //计时器
 
 
 public abstract void Render(Canvas canvas,MC gameView);
 public abstract void upDate(MC gameView);
 	
}
