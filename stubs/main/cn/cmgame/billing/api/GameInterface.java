/*
 * doBilling calls back at once, inside the call, with the stored code.
 */
package cn.cmgame.billing.api;

import android.content.Context;

/**
 * Stand-in for the operator's billing service, which cannot run here. It charges nothing and
 * answers every request at once with 2 (failed), unless a test's own call to setResultForTest
 * has set another answer (1 paid, anything else cancelled).
 */
public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	private static int result = 2;

	public static void setResultForTest(int resultCode) {
		result = resultCode;
	}

	public static void doBilling(Context context, boolean showDialog, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(result, billingIndex, null);
	}
}
