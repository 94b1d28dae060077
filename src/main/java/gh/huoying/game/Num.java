/*
 * Holds one number in f and draws numbers as fixed-width rows of digit cells cut from a strip.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A number on screen. The digit strips hold ten cells of cellW x cellH, digits 0 to 9.
 */
public class Num {
	int f;

	//把value画成digits位数字，高位在左，不足补0
	public static void DrawNumImage(Canvas canvas, Bitmap strip, int value, int x, int y, int digits, int cellW, int cellH) {
		// Works right to left: value 42 with 4 digits draws 0, 0, 4, 2; digits beyond the count
		// are dropped.
		for (int i = digits - 1; i >= 0; i--) {
			Tools.paintImage_Int(canvas, strip, x + i * cellW, y, value % 10 * cellW, 0, cellW, cellH);
			value /= 10;
		}
	}
}
