/*
 * Stores and reads named int values in the private preference file "CunChu", so scores, unlocks
 * and bought items survive a restart.
 */
package gh.huoying.game;

import android.content.Context;

/**
 * Saved game data: whole numbers in the app's SharedPreferences. A key never set reads 0.
 */
public class CunChu {
	public static void setPreference(Context context, String key, int value) {
		// commit writes synchronously, so the value is on disk before setPreference returns.
		context.getSharedPreferences("CunChu", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}

	public static int getPreference(Context context, String key) {
		return context.getSharedPreferences("CunChu", Context.MODE_PRIVATE).getInt(key, 0);
	}
}
