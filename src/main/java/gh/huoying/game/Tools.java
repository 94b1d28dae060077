/*
 * Static helpers for drawing, loading resources and hit tests. The three matrix painters share one
 * pattern: move the pivot (a,b) in the bitmap to the origin, scale and/or rotate there, then move
 * it to (x,y), so the pivot lands exactly on (x,y).
 */
package gh.huoying.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

public class Tools {
	
	//把图片中(dx,dy)起宽w高h的区域画到(sx,sy)处
	public static void paintImage_Int(Canvas c,Bitmap i,int sx,int sy,int dx,int dy,int w,int h){
		Paint p =new Paint();
		// The source and destination rects are the same size, so the region is copied without
		// scaling.
		c.drawBitmap(i, new Rect(dx,dy,dx+w,dy+h), new Rect(sx,sy, sx+w,sy+h), p);
	}
	
	//绕任意点旋转
	public static void paintRotateImage(Bitmap i,Canvas g,float x,float y,float a,float b,float c,Paint p){
		Matrix mat = new Matrix();
		mat.postTranslate(-a, -b);
		mat.postRotate(c);
		mat.postTranslate(x, y);
		g.drawBitmap(i, mat, p);
	}
	
	//绕指定点缩放
	//注意这个初始位置一定要是 图片中缩放点的位置。
	public static void paintSF(Bitmap i,Canvas g,float x,float y,float a,float b,float c,Paint p){
		Matrix mat=new Matrix();
		
		mat.postTranslate(-a, -b);//把基准点移到原点
		mat.postScale(c, c);
		mat.postTranslate(x, y);
		
		g.drawBitmap(i, mat, p);//p画笔，需要可设置空
	}
	
	//注意这个初始位置一定要是 图片中旋转点的位置。可以自己画下比较容易理解
    public static void paintXSImage(Bitmap i,Canvas g,float x,float y,float a,float b,float c,float d,float e,Paint p){
		
		Matrix mat=new Matrix();
		
		mat.postTranslate(-a, -b);//"-",表示左,上.
		
		mat.postScale(c, d);
		// Scaling happens before rotation, so c and d stretch along the bitmap's own axes before
		// it is turned by e degrees.
		mat.postRotate(e);
		mat.postTranslate(x, y);
		
		g.drawBitmap(i, mat, p);//p画笔，需要可设置空
	}
	    
    
    //把资源图片加载进来
	public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Asks the decoder for two bytes per pixel with no alpha channel.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap b = BitmapFactory.decodeStream(is,null,opt);
        // The stream is closed after decoding and any close error is ignored; b is null if the
        // data could not be decoded.
        try { is.close(); } catch (IOException e) {}
		return b;
   }

	//中点为(x,y)、判定宽高为kw,kh的物体是否碰到a
	public static boolean peng(Zd a, float x, float y, float kw, float kh) {
		// Centred box overlap, needed on both axes: a.x=100, a.kw=20, x=112, kw=10 gives 12 < 15,
		// so x overlaps.
		return Math.abs(a.x - x) < (a.kw + kw) / 2 && Math.abs(a.y - y) < (a.kh + kh) / 2;
	}
}
