/*
 * Maps one of a fixed set of fee codes to a billing index and starts a GameInterface billing
 * request on the UI thread of MID.mid. The outcome arrives later through a callback that notifies
 * the SMSListener, keyed by the caller's orderId. The static isRepeated flag is shared by every
 * call and passed into each request.
 */
package cn.lorviria.sms;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import gh.huoying.game.MID;

public class SMSYD {
	/**
	 * Starts true. Only the first code branch in checkFee sets it false, and nothing here sets it
	 * back, so every later request in the process passes false.
	 */
	static boolean isRepeated = true;
	/**
	 * Always returns true at once. The purchase result is delivered later through smslistener.
	 */
	public static boolean checkFee(final String orderId, final Activity activity,final SMSListener smslistener,String code, String param2, String param3){
		final String billingIndex;
		// Map the fee code to the billing index
		if(code.equals("0611C3700111022172576711022172505501MC099470000000000000000000000000")){
			billingIndex = "001";
			isRepeated = false;
		}else if(code.equals("0111C3700111022172576711022172505801MC099470000000000000000000000000")){
			billingIndex = "002";
		}else if(code.equals("0211C3700111022172576711022172505301MC099470000000000000000000000000")){
			billingIndex = "003";
		}else if(code.equals("0211C3700111022172576711022172505601MC099470000000000000000000000000")){
			billingIndex = "004";
		}else if(code.equals("0211C3700111022172576711022172505101MC099470000000000000000000000000")){
			billingIndex = "005";
		}else if(code.equals("0211C3700111022172576711022172505201MC099470000000000000000000000000")){
			billingIndex = "006";
		}else if(code.equals("0211C3700111022172576711022172505701MC099470000000000000000000000000")){
			billingIndex = "007";
		}else if(code.equals("0211C3700111022172576711022172505401MC099470000000000000000000000000")){
			billingIndex = "008";
		}else {
			billingIndex = "";
		}
		// The billing call is posted to MID.mid's UI thread rather than using the activity
		// argument.
		MID.mid.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameInterface.doBilling(MID.mid,
					true,
					isRepeated,
					billingIndex,
			    null,
			    new GameInterface.IPayCallback() {
			        public void onResult(int resultCode, String billingIndex, Object obj) {
			        	Log.d("wang","$isRepeated==="+isRepeated);
			        	Log.d("wang","$billingIndex==="+billingIndex);
			        	Log.d("wang","$ResultCode==="+resultCode);
			    		String result;
			            // Result code 1 calls smsOK, and 2 calls smsFail with 0. Any other value
			            // is handled as a cancel.
			            switch (resultCode) {
			                case 1:
			                	result = "购买道具：[" + billingIndex + "] 成功！";
			                	smslistener.smsOK(orderId);
			                    break;
			                case 2:
			                	result = "购买道具：[" + billingIndex + "] 失败！";
			                	smslistener.smsFail(orderId, 0);
			                    break;
			                default:
			                	result = "购买道具：[" + billingIndex + "] 取消！";
			                	smslistener.smsCancel(orderId, 0);
			                    break;
			            }
			    		// A toast is shown for every outcome, after the listener has been
			    		// notified.
			    		Toast.makeText(MID.mid, result, Toast.LENGTH_SHORT).show();
			    		
			        }
			    });
			}
		});
      return true;
  }
}
