/*
 * Callback interface with one method per purchase outcome; failure and cancellation also pass an
 * int code along with the fee name.
 */
package cn.lorviria.sms;

/**
 * Receives the outcome of a purchase started with SMSYD.checkFee; name is the fee name that was
 * passed in.
 */
public interface SMSListener {
	void smsOK(String name);

	void smsFail(String name, int msg);

	void smsCancel(String name, int msg);
}
