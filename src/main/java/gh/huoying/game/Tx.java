/*
 * Base for frame-by-frame effects placed at (x,y); subclasses draw by frame fi and advance it.
 */
package gh.huoying.game;

import android.graphics.Canvas;

public abstract class Tx {
	int fi;//当前第几帧
	float h;
	int m;
	MC mc;//MC的句柄
	int n;//总帧数
	float w;
	float x;
	float y;

	public abstract void Render(Canvas g, MC game);
	public abstract void UpDate(MC game);
}
