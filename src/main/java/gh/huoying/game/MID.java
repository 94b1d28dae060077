/*
 * Runs a full-screen game as an Android activity around one game object, gameCanvas, which is
 * built in onCreate and set as the content view. The activity drives that object by rewriting its
 * integer screen state canvasIndex, its pause flags zan and allzan, and its media players in
 * response to the back key and lifecycle callbacks. The checkFee_ methods start SMS purchases
 * through SMSYD.checkFee, passing this activity, which is both the Activity and the SMSListener.
 * The results come back through smsOK, smsCancel and smsFail. These match the reported name
 * against "mode_A" or the current fee name fields, grant items, write counts and scores through
 * CunChu, and choose the next screen. Display size and the latest instance are kept in static
 * fields, and wang and zhen open a view intent and vibrate.
 */
package gh.huoying.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.lorviria.sms.SMSListener;
import cn.lorviria.sms.SMSYD;

import java.util.Timer;
import java.util.TimerTask;

/**
 * mid is assigned in the constructor, so it refers to the most recently constructed MID. smsFail
 * and smsOK hand it to CunChu.setPreference.
 */
public class MID extends Activity implements SMSListener {
	public static MID mid;
	/**
	 * Starts at 0 and is changed only by smsOK on a "mode_A" success, which sets it to 1 and saves
	 * it under the key "duan1".
	 */
	int levelUnlocked = 0;
	/**
	 * Screen width and height in pixels, both static. They stay 0 until onCreate reads the display
	 * metrics, and nothing else in this class assigns them.
	 */
	public static int SJ_SW;
	public static int SJ_SH;
	MC gameCanvas;
	Vibrator vibrator;
	/**
	 * Each fee name field starts from a base string, and its checkFee_ method appends
	 * System.currentTimeMillis() to the current value before each purchase, so names keep growing:
	 * after two bomb purchases at times t1 and t2 the field holds "ZhaDan" + t1 + t2. The
	 * callbacks compare the reported name to the field's current value, so a result carrying an
	 * older name matches no branch and is only logged.
	 */
	private String reZhaDanFeeName = "ZhaDan";
	private String reLifeFeeName = "reLife";
	private String reMoNengHuDunFeeName = "MoNengHuDun";
	private String reBingLeiZhiXinFeeName = "BingLeiZhiXin";
	private String reMoShenZhiYiFeeName = "MoShenZhiYi";
	private String reJiGuangPaoFeeName = "JiGuangPao";
	private String reMoNengBingLeiFeeName = "MoNengBingLei";

	/**
	 * Android creates the activity through this no-argument constructor, so mid is set before
	 * onCreate runs.
	 */
	public MID() {
		mid = this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to be called before setContentView, which otherwise throws.
		// Together with the fullscreen flag below, it removes the title bar and hides the status
		// bar.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The metrics are read once here, so SJ_SW and SJ_SH hold the display size as it was when
		// the activity was created.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		SJ_SW = dm.widthPixels;
		SJ_SH = dm.heightPixels;

		// gameCanvas must be built here, before setContentView. Every later callback in this class
		// dereferences it without a null check.
		gameCanvas = new MC(this, this);

		setContentView(gameCanvas);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (gameCanvas.canvasIndex == 20) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 50;
			}
			if (gameCanvas.canvasIndex == 21) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 20;
			}
			if (gameCanvas.canvasIndex == 22) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 20;
			}
			if (gameCanvas.canvasIndex == 23) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 20;
			}
			if (gameCanvas.canvasIndex == 24) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 20;
			}
			if (gameCanvas.canvasIndex == 25) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 20;
			}
			if (gameCanvas.canvasIndex == 30) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 20;
			}
			if (gameCanvas.canvasIndex == 40) {
				// In state 40, GuoHuanFengShu on gameCanvas.menu runs before the switch to 51. The
				// players are paused only when sound is on; when it is off they are left as they
				// are.
				gameCanvas.menu.GuoHuanFengShu(gameCanvas);
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
					gameCanvas.mp_bj.pause();
					gameCanvas.mp_shengli.pause();
					gameCanvas.mp_shibai.pause();
					gameCanvas.mp_huanhuoli.pause();
					gameCanvas.mp_bao1.pause();
					gameCanvas.mp_bao2.pause();
					gameCanvas.mp_bao3.pause();
					gameCanvas.mp_bao4.pause();
					gameCanvas.mp_wenzi1.pause();
					gameCanvas.mp_wenzi2.pause();
					gameCanvas.mp_jingbao.pause();
				}
				gameCanvas.canvasIndex = 51;
			}
			if (gameCanvas.canvasIndex == 52) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 40;
				// Going from 52 back to 40 also clears zan, which the other back branches leave
				// untouched.
				gameCanvas.zan = false;
			}
			if (gameCanvas.canvasIndex == 54) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
				}
				gameCanvas.canvasIndex = 20;
			}
			if (gameCanvas.canvasIndex == 55) {
				if (gameCanvas.sound_onoff) {
					gameCanvas.playSounds(MC.按键音);
					// Leaving 55 pauses only the shibai and bj players, not all eleven.
					gameCanvas.mp_shibai.pause();
					gameCanvas.mp_bj.pause();
				}
				gameCanvas.canvasIndex = 20;
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		gameCanvas.allzan = false;
		if (gameCanvas.canvasIndex == 15) {
			gameCanvas.zan = true;
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
		}
		if (gameCanvas.canvasIndex == 20) {
			gameCanvas.zan = true;
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
		}
		if (gameCanvas.canvasIndex == 21) {
			gameCanvas.zan = true;
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
		}
		if (gameCanvas.canvasIndex == 22) {
			gameCanvas.zan = true;
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
		}
		if (gameCanvas.canvasIndex == 30) {
			gameCanvas.zan = true;
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
		}
		if (gameCanvas.canvasIndex == 40) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			// State 40 does not set zan itself; it switches to 51. Because the 51 check comes
			// later in this sequence, that branch then runs too, pausing the players again and
			// setting zan. A pause during 40 therefore ends in 51 with zan true.
			gameCanvas.canvasIndex = 51;
		}
		if (gameCanvas.canvasIndex == 50) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 51) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 52) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 53) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 54) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 55) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 56) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 57) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 58) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 59) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 60) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 61) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 62) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 63) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
		if (gameCanvas.canvasIndex == 64) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
			gameCanvas.zan = true;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and detaches gameCanvas.lsn from gameCanvas.sensorMgr. The
		// players are not released in this class.
		gameCanvas.sensorMgr.unregisterListener(gameCanvas.lsn);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This mirrors onPause. Listed states get zan cleared, but 56 to 64 are not listed, so
		// the zan they were given in onPause stays true after resume.
		gameCanvas.allzan = true;
		if (gameCanvas.canvasIndex == 15) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 20) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 21) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 22) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 30) {
			gameCanvas.zan = false;
		}
		// If the state is still 40 here, only the bj player is paused before the move to 51. The
		// later 51 check then clears zan, so the result is 51 with zan false.
		if (gameCanvas.canvasIndex == 40) {
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_bj.pause();
			}
			gameCanvas.canvasIndex = 51;
		}
		if (gameCanvas.canvasIndex == 50) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 51) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 52) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 53) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 54) {
			gameCanvas.zan = false;
		}
		if (gameCanvas.canvasIndex == 55) {
			gameCanvas.zan = false;
		}
	}

	// SMS billing points; consumable items get a fresh fee name per purchase
	void checkFee_GuanKa() {

		// This purchase uses the fixed name "mode_A" rather than a timestamped field, and all
		// three callbacks test for that literal.
		String mode = "mode_A";
		String commandLine = "FEE_COMMAND_GUANKA_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u5168\u90e8\u5173\u5361,\u4e00\u6b21\u6027\u8d2d\u4e70\u53ef\u5f00\u901a\u6240\u6709\u5173\u5361\uff0c\u91cd\u65b0\u5f00\u59cb\u6e38\u620f\u4e0d\u9700\u4ed8\u8d39\uff0c\u53ea\u97006\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u89e3\u9501!";
		// This is the only method that uses the return value of SMSYD.checkFee. A true result
		// shows a short toast, posted through runOnUiThread so it is created on the main thread
		// whichever thread calls this method.
		if (SMSYD.checkFee(mode, this, this, commandLine, message, msg)) {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(MID.this, "\u5df2\u8ba1\u8fc7\u8d39\uff0c\u76f4\u63a5\u8fdb\u5165\u5173\u5361" + mode, Toast.LENGTH_SHORT)
							.show();
				}
			});
		}
	}

	void checkFee_Life() {
		// The field is updated before checkFee is called, so the name the callback reports equals
		// the field's current value. If this runs again before the callback arrives, the name is
		// replaced and the earlier result no longer matches.
		reLifeFeeName = reLifeFeeName + System.currentTimeMillis();
		String mode = reLifeFeeName;
		String commandLine = "FEE_COMMAND_LIFE_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u98de\u673a\u6570\u91cf,\u83b7\u5f973\u67b6\u98de\u673a\uff0c\u53ea\u97002\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u8d2d\u4e70!";
		SMSYD.checkFee(mode, this, this, commandLine, message, msg);
	}

	void checkFee_MoNengHuDun() {
		// On success, the name built here credits num_zhuang_bei_1 or num_zhuang_bei_2, chosen by
		// gameCanvas.menu.zxuanze.
		reMoNengHuDunFeeName = reMoNengHuDunFeeName + System.currentTimeMillis();
		String mode = reMoNengHuDunFeeName;
		String commandLine = "FEE_COMMAND_MONENGHUDUN_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u9b54\u80fd\u62a4\u76fe,\u51cf\u5c11\u98de\u673a\u6240\u53d7\u4f24\u5bb310%\uff0c\u53ea\u97002\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u8d2d\u4e70!";
		SMSYD.checkFee(mode, this, this, commandLine, message, msg);
	}

	void checkFee_BingLeiZhiXin() {
		// smsOK pairs the name built here with zxuanze 3 and 4.
		reBingLeiZhiXinFeeName = reBingLeiZhiXinFeeName + System.currentTimeMillis();
		String mode = reBingLeiZhiXinFeeName;
		String commandLine = "FEE_COMMAND_BINGLEIZHIXIN_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u51b0\u96f7\u4e4b\u5fc3,\u53d1\u5c04\u51b0\u96f7\u5bf9\u654c\u4eba\u9020\u6210\u4f24\u5bb3100-150\uff0c\u53ea\u97002\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u8d2d\u4e70!";
		SMSYD.checkFee(mode, this, this, commandLine, message, msg);
	}

	void checkFee_MoShenZhiYi() {
		// smsOK pairs the name built here with zxuanze 5 and 6.
		reMoShenZhiYiFeeName = reMoShenZhiYiFeeName + System.currentTimeMillis();
		String mode = reMoShenZhiYiFeeName;
		String commandLine = "FEE_COMMAND_MOSHENZHIYI_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u9b54\u795e\u4e4b\u7ffc,\u53ef\u7528\u4e8e\u649e\u51fb\u654c\u673a\u6216\u62b5\u6321\u5b50\u5f39\uff0c\u53ea\u97002\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u8d2d\u4e70!";
		SMSYD.checkFee(mode, this, this, commandLine, message, msg);
	}

	void checkFee_JiGuangPao() {
		// smsOK pairs the name built here with zxuanze 7 and 8.
		reJiGuangPaoFeeName = reJiGuangPaoFeeName + System.currentTimeMillis();
		String mode = reJiGuangPaoFeeName;
		String commandLine = "FEE_COMMAND_JIGUANGPAO_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u8d85\u7535\u78c1\u6fc0\u5149\u70ae,\u53d1\u5c04\u7535\u78c1\u6fc0\u5149\uff0c\u4f24\u5bb3300/\u79d2\uff0c\u53ea\u97002\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u8d2d\u4e70!";
		SMSYD.checkFee(mode, this, this, commandLine, message, msg);
	}

	void checkFee_MoNengShuiLei() {
		// This method builds reMoNengBingLeiFeeName, and smsOK pairs that name with zxuanze 9 and
		// 10.
		reMoNengBingLeiFeeName = reMoNengBingLeiFeeName + System.currentTimeMillis();
		String mode = reMoNengBingLeiFeeName;
		String commandLine = "FEE_COMMAND_MONENGBINGLEI_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u9b54\u80fd\u51b0\u96f7\u4e4b\u5fc3,\u53d1\u5c04\u51b0\u96f7\u5e76\u51cf\u5c11\u98de\u673a\u6240\u53d7\u4f24\u5bb310%\uff0c\u53ea\u97002\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u8d2d\u4e70!";
		SMSYD.checkFee(mode, this, this, commandLine, message, msg);
	}

	void checkFee_BaoDan() {
		// This method builds reZhaDanFeeName. On success, smsOK adds one to
		// gameCanvas.ui.num_shu1.f in memory only, with no CunChu write.
		reZhaDanFeeName = reZhaDanFeeName + System.currentTimeMillis();
		String mode = reZhaDanFeeName;
		String commandLine = "FEE_COMMAND_ZHADAN_PLACEHOLDER";
		String message = "\u8d2d\u4e70\u70b8\u5f39,\u53ef\u5c06\u5168\u5c4f\u5e55\u654c\u673a\u9020\u6210100%\u4f24\u5bb3\uff0c\u53ea\u97001\u5143\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\uff0c\u662f\u5426\u786e\u8ba4\u8d2d\u4e70?";
		String msg = "\u53d1\u9001\u6210\u529f!\u5df2\u6210\u529f\u8d2d\u4e70!";
		SMSYD.checkFee(mode, this, this, commandLine, message, msg);
	}

	@Override
	public void smsCancel(String name, int msg) {
		// Logged at error level with the fee name and the integer code passed in.
		Log.e("SMSListener", "\u7528\u6237\u70b9\u51fb\u53d6\u6d88!\u8ba1\u8d39\u70b9:" + name + " \u9519\u8bef\u7801:" + msg);
		if (name.equals("mode_A")) {
			gameCanvas.canvasIndex = 20;
		} else if (name.equals(reZhaDanFeeName)) {
			gameCanvas.zan = false;
			gameCanvas.canvasIndex = 40;
		} else if (name.equals(reLifeFeeName)) {
			// A cancelled life purchase resets with argument 1, switches to 55 and pauses all
			// sound. Unlike smsFail, it stores the score only through GuoHuanFengShu.
			gameCanvas.menu.Reset_shibai_m(1);
			gameCanvas.canvasIndex = 55;
			gameCanvas.menu.GuoHuanFengShu(gameCanvas);
			if (gameCanvas.sound_onoff) {
				gameCanvas.playSounds(MC.按键音);
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
		} else if (name.equals(reMoNengHuDunFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reBingLeiZhiXinFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reMoShenZhiYiFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reJiGuangPaoFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reMoNengBingLeiFeeName)) {
			gameCanvas.canvasIndex = 52;
		}
	}

	/**
	 * This has the same routing as smsCancel. It differs only in the life branch, which also saves
	 * the current score when it beats the best.
	 */
	@Override
	public void smsFail(String name, int msg) {
		Log.e("SMSListener", "\u8ba1\u8d39\u5931\u8d25!\u8ba1\u8d39\u70b9:" + name + " \u9519\u8bef\u7801:" + msg);
		if (name.equals("mode_A")) {
			gameCanvas.canvasIndex = 20;
		} else if (name.equals(reZhaDanFeeName)) {
			gameCanvas.zan = false;
			gameCanvas.canvasIndex = 40;
		} else if (name.equals(reLifeFeeName)) {
			gameCanvas.menu.Reset_shibai_m(1);
			gameCanvas.canvasIndex = 55;
			gameCanvas.menu.GuoHuanFengShu(gameCanvas);
			// The score is saved under "cun1" to "cun6" only for levels 1 to 6, and only when it
			// beats the best. Any other level saves nothing.
			if (gameCanvas.level == 1 && gameCanvas.ui.num_fen.f > gameCanvas.num_fen1.f) {
				// The comparison is strict, so a tie keeps the stored best: at level 2 with a
				// score of 500 and a best of 500, nothing is written. Each write updates the
				// in-memory best before saving it.
				gameCanvas.num_fen1.f = gameCanvas.ui.num_fen.f;
				CunChu.setPreference(mid, "cun1", gameCanvas.num_fen1.f);
			}
			if (gameCanvas.level == 2 && gameCanvas.ui.num_fen.f > gameCanvas.num_fen2.f) {
				gameCanvas.num_fen2.f = gameCanvas.ui.num_fen.f;
				CunChu.setPreference(mid, "cun2", gameCanvas.num_fen2.f);
			}
			if (gameCanvas.level == 3 && gameCanvas.ui.num_fen.f > gameCanvas.num_fen3.f) {
				gameCanvas.num_fen3.f = gameCanvas.ui.num_fen.f;
				CunChu.setPreference(mid, "cun3", gameCanvas.num_fen3.f);
			}
			if (gameCanvas.level == 4 && gameCanvas.ui.num_fen.f > gameCanvas.num_fen4.f) {
				gameCanvas.num_fen4.f = gameCanvas.ui.num_fen.f;
				CunChu.setPreference(mid, "cun4", gameCanvas.num_fen4.f);
			}
			if (gameCanvas.level == 5 && gameCanvas.ui.num_fen.f > gameCanvas.num_fen5.f) {
				gameCanvas.num_fen5.f = gameCanvas.ui.num_fen.f;
				CunChu.setPreference(mid, "cun5", gameCanvas.num_fen5.f);
			}
			if (gameCanvas.level == 6 && gameCanvas.ui.num_fen.f > gameCanvas.num_fen6.f) {
				gameCanvas.num_fen6.f = gameCanvas.ui.num_fen.f;
				CunChu.setPreference(mid, "cun6", gameCanvas.num_fen6.f);
			}
			// The key sound and pauses come after the score check, so the score is saved whether
			// sound is on or off.
			if (gameCanvas.sound_onoff) {
				gameCanvas.playSounds(MC.按键音);
				gameCanvas.mp_bj.pause();
				gameCanvas.mp_shengli.pause();
				gameCanvas.mp_shibai.pause();
				gameCanvas.mp_huanhuoli.pause();
				gameCanvas.mp_bao1.pause();
				gameCanvas.mp_bao2.pause();
				gameCanvas.mp_bao3.pause();
				gameCanvas.mp_bao4.pause();
				gameCanvas.mp_wenzi1.pause();
				gameCanvas.mp_wenzi2.pause();
				gameCanvas.mp_jingbao.pause();
			}
		} else if (name.equals(reMoNengHuDunFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reBingLeiZhiXinFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reMoShenZhiYiFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reJiGuangPaoFeeName)) {
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reMoNengBingLeiFeeName)) {
			gameCanvas.canvasIndex = 52;
		}
	}

	@Override
	public void smsOK(String name) {
		Log.i("SMSListener", "\u6a21\u5f0f" + name + "\u5df2\u8ba1\u8d39\u5b8c\u6210,\u5173\u5361\u5df2\u6253\u5f00.");
		if (name.equals("mode_A")) {
			// gameCanvas.level indexes xuanguan directly, so a level at or beyond the array length
			// throws ArrayIndexOutOfBoundsException before anything is saved. Otherwise every
			// entry is written under "a" plus its index ("a0", "a1" and so on), not only the one
			// just set.
			gameCanvas.xuanguan[gameCanvas.level] = 1;
			for (int i = 0; i < gameCanvas.xuanguan.length; i++) {
				String str = "a" + i;
				CunChu.setPreference(gameCanvas.mid, str, gameCanvas.xuanguan[i]);
			}
			gameCanvas.mid.levelUnlocked = 1;
			// zan is cleared and the screen moves to 53 only after both unlock writes have been
			// issued.
			CunChu.setPreference(mid, "duan1", gameCanvas.mid.levelUnlocked);
			gameCanvas.zan = false;
			gameCanvas.canvasIndex = 53;
		} else if (name.equals(reZhaDanFeeName)) {
			// Bomb and life rewards change in-memory values only and return to state 40 with zan
			// cleared; nothing is written through CunChu for them. For the life reward, 2 lives
			// become 5.
			gameCanvas.ui.num_shu1.f++;
			gameCanvas.zan = false;
			gameCanvas.canvasIndex = 40;
		} else if (name.equals(reLifeFeeName)) {
			gameCanvas.pl.life = gameCanvas.pl.life + 3;
			gameCanvas.zan = false;
			gameCanvas.canvasIndex = 40;
		} else if (name.equals(reMoNengHuDunFeeName)) {
			// Each item fee name credits one of two counts, chosen by menu.zxuanze. If zxuanze
			// holds neither value, the purchase still succeeds but nothing is added. For example,
			// reJiGuangPaoFeeName with zxuanze 8 adds one to num_zhuang_bei_8 and saves it under
			// "num_zhuang_bei_8"; each key is the field's own name.
			if (gameCanvas.menu.zxuanze == 1) {
				gameCanvas.num_zhuang_bei_1.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_1", gameCanvas.num_zhuang_bei_1.f);
			}
			if (gameCanvas.menu.zxuanze == 2) {
				gameCanvas.num_zhuang_bei_2.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_2", gameCanvas.num_zhuang_bei_2.f);
			}
			// On success, mp_huanhuoli is started rather than paused when sound is on, and then
			// the state returns to 52.
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_huanhuoli.start();
			}
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reBingLeiZhiXinFeeName)) {
			if (gameCanvas.menu.zxuanze == 3) {
				gameCanvas.num_zhuang_bei_3.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_3", gameCanvas.num_zhuang_bei_3.f);
			}
			if (gameCanvas.menu.zxuanze == 4) {
				gameCanvas.num_zhuang_bei_4.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_4", gameCanvas.num_zhuang_bei_4.f);
			}
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_huanhuoli.start();
			}
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reMoShenZhiYiFeeName)) {
			if (gameCanvas.menu.zxuanze == 5) {
				gameCanvas.num_zhuang_bei_5.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_5", gameCanvas.num_zhuang_bei_5.f);
			}
			if (gameCanvas.menu.zxuanze == 6) {
				gameCanvas.num_zhuang_bei_6.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_6", gameCanvas.num_zhuang_bei_6.f);
			}
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_huanhuoli.start();
			}
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reJiGuangPaoFeeName)) {
			if (gameCanvas.menu.zxuanze == 7) {
				gameCanvas.num_zhuang_bei_7.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_7", gameCanvas.num_zhuang_bei_7.f);
			}
			if (gameCanvas.menu.zxuanze == 8) {
				gameCanvas.num_zhuang_bei_8.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_8", gameCanvas.num_zhuang_bei_8.f);
			}
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_huanhuoli.start();
			}
			gameCanvas.canvasIndex = 52;
		} else if (name.equals(reMoNengBingLeiFeeName)) {
			if (gameCanvas.menu.zxuanze == 9) {
				gameCanvas.num_zhuang_bei_9.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_9", gameCanvas.num_zhuang_bei_9.f);
			}
			if (gameCanvas.menu.zxuanze == 10) {
				gameCanvas.num_zhuang_bei_10.f++;
				CunChu.setPreference(mid, "num_zhuang_bei_10", gameCanvas.num_zhuang_bei_10.f);
			}
			if (gameCanvas.sound_onoff) {
				gameCanvas.mp_huanhuoli.start();
			}
			gameCanvas.canvasIndex = 52;
		}
	}

	/**
	 * The VIEW intent is started from a Timer task 1 ms later, not inline. The task then ends
	 * its timer's thread.
	 */
	public void wang() {
		final Intent intent = new Intent("android.intent.action.VIEW",
				Uri.parse("http://g.10086.cn"));
		// A new Timer, and with it a new background thread, is made on each call.
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			public void run() {
				// startActivity is called on the timer's thread, not on the main thread.
				startActivity(intent);
				timer.cancel();
			}
		};
		// With a delay of 1 ms, the intent starts almost at once but only after wang has returned.
		timer.schedule(task, 1);
	}

	/**
	 * This vibrates once for 70 ms and needs the VIBRATE permission.
	 */
	public void zhen() {
		// The service is looked up again on every call, and the result overwrites the vibrator
		// field.
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(70);
	}
}
