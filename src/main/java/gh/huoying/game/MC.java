/*
 * Runs the game's single view: it loads saved progress, images and sounds, then a background
 * thread repeatedly updates the current screen, draws it into a fixed 320x533 off-screen bitmap,
 * and scales that bitmap onto the surface about every 50 ms. The integer canvasIndex selects the
 * screen. Switches on it decide which managers update in run, which draw in Paint, and which
 * touches reach the menu in onTouchEvent. Touch positions are converted to game units before they
 * reach the menu or move the player, and the latest accelerometer readings are kept in mx, my and
 * mz. The constructor finishes all loading before it starts the thread, because the loop uses
 * every manager and image it creates.
 */
package gh.huoying.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView that is also the Runnable for its own loop thread; this instance is passed to
 * every manager, player, menu and UI update or render call.
 */
public class MC extends SurfaceView implements Runnable {
	public static final int KF_SW = 320;//定义游戏的宽
	public static final int KF_SH = 533;//定义游戏的高
	/**
	 * Counts update frames on the logo screens. Leaving state 5 needs the count to pass 75, that
	 * is 76 frames, which at 50 ms or more per frame is at least about 3.8 seconds.
	 */
	int logt = 0;//用于记录出现logo的时长
	int level;//记录关卡
	int zh;//总杀敌数
	public static Context context;//使用于整个程序的上下文对象，初始在构造器中
	boolean dabao = false;//用于判断是否打爆敌人
	MID mid;
	boolean isJiHuo = false;
	/**
	 * When false, drag moves in state 40 leave the player where it is.
	 */
	boolean cao_zuo = true;
	SurfaceHolder holder;
	Bitmap buf;//缓冲图片
	Canvas buf_g;//缓冲画笔
	Player pl;//自己
	Bitmap[] pl_wy_im;
	Bitmap[] pl_im;//自己的图片
	Map_yunManager my_m;
	Bitmap[] im1;
	NPCManager nm;//敌机们
	NzdManager nzd_m;
	DjManager dj_m;
	/**
	 * Screen state code that run, Paint and onTouchEvent all switch on. It starts at 5 (first
	 * logo), then run moves it to 10 and then 15. A code without a case in one of those switches
	 * does nothing in that method.
	 */
	int canvasIndex;//记录画布
	float mx, my, mz;	//加速度传感器数值
	/**
	 * Last touch position in game units, after the scaling in onTouchEvent.
	 */
	float px;
	float py;

	Bitmap ai_logoim;//爱游戏的标志
	Bitmap zhe_teng_logoim;//开发商的标志

	Menu menu;//菜单

	MediaPlayer mp_bj;//背景音乐
	MediaPlayer mp_shengli;//胜利音效
	MediaPlayer mp_shibai;//失败音效
	MediaPlayer mp_huanhuoli;//换火力音效
	MediaPlayer mp_bao1;//爆炸音效
	MediaPlayer mp_bao2;//爆炸音效
	MediaPlayer mp_bao3;//爆炸音效
	MediaPlayer mp_bao4;//爆炸音效
	MediaPlayer mp_wenzi1;//文字音效1
	MediaPlayer mp_wenzi2;//文字音效2
	MediaPlayer mp_jingbao;//警报音效
	MediaPlayer mp_zd5;

	SoundPool sp;
	/**
	 * SoundPool ids returned by load, indexed by the five constants that follow.
	 */
	int[] sid;
	public static final int 按键音=0;
	public static final int 子弹音1=1;
	public static final int 子弹音2导弹音效= 2;
	public static final int 子弹音3= 3;
	public static final int 吃道具音=4;

	//数字
	Num num_fen1;//游戏分数1
	Num num_fen2;//游戏分数2
	Num num_fen3;//游戏分数3
	Num num_fen4;//游戏分数4
	Num num_fen5;//游戏分数5
	Num num_fen6;//游戏分数6
	Num num_zhuang_bei_1;
	Num num_zhuang_bei_2;
	Num num_zhuang_bei_3;
	Num num_zhuang_bei_4;
	Num num_zhuang_bei_5;
	Num num_zhuang_bei_6;
	Num num_zhuang_bei_7;
	Num num_zhuang_bei_8;
	Num num_zhuang_bei_9;
	Num num_zhuang_bei_10;

	Bitmap[] ui_im;

	SensorManager sensorMgr;	// 传感器管理者
	/**
	 * run advances screen logic only while this is true; the frame is still drawn and posted when
	 * it is false.
	 */
	boolean allzan = false;//全局更新开关
	/**
	 * In states 15, 40 and 53 to 55, true skips that frame's whole update; state 10 clears it when
	 * handing over to the menu.
	 */
	boolean zan = false;//局部的停
	boolean sound_onoff = true;//音乐开关

	Bitmap[] bj_im;//背景图片
	/**
	 * Holds ten saved values a0 to a9 when a save exists, or a six-element default otherwise, so
	 * its length depends on which path the constructor took.
	 */
	int[] xuanguan;//选关数组
	Map_bj bj;
	Ui ui;

	public MC(Context context, MID mid) {
		super(context);
		this.mid = mid;
		// Stored statically before any image or sound is read, because Tools.readBitMap and the
		// loaders below all take MC.context.
		MC.context = context;
		holder = this.getHolder();
		this.setFocusable(true);
		this.setKeepScreenOn(true);
		// Everything is drawn at this fixed size; run stretches the bitmap to the device size at
		// post time, so game logic never deals with screen pixels.
		buf = Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);
		// Must be set before InitGame, because InitGame_Player builds the player only when
		// canvasIndex is not 53.
		canvasIndex = 5;
		ai_logoim = Tools.readBitMap(MC.context, R.drawable.ai_logo);
		zhe_teng_logoim = Tools.readBitMap(MC.context, R.drawable.logo_zhe_teng);
		level = 1;

		// A stored zero is treated as no save, so MID's existing levelUnlocked value is left
		// unchanged.
		if(CunChu.getPreference(mid, "duan1")!=0){//读取存档
			mid.levelUnlocked=CunChu.getPreference(mid, "duan1");
		}

		xuanguan=new int[10];//读取关卡设置

		// a0 doubles as the marker for a saved selection: if it reads zero, all ten keys are
		// ignored and the default array is used.
		if(CunChu.getPreference(mid, "a0")!=0){
			for(int i=0;i<xuanguan.length;i++){
				String a="a";
				a=a+i;
				xuanguan[i]=CunChu.getPreference(mid, a);
			}
		}else{
			int[] a={1,0,0,0,0,0};
			this.xuanguan=a;
		}

		//获取记录分数，没有则置零
		num_fen1 = new Num();
		num_fen2 = new Num();
		num_fen3 = new Num();
		num_fen4 = new Num();
		num_fen5 = new Num();
		num_fen6 = new Num();

		// Each score key that reads zero leaves its slot at 0, which is the same result as a
		// missing save.
		if(CunChu.getPreference(mid, "cun1")!=0){
			num_fen1.f=CunChu.getPreference(mid, "cun1");
		}else{
			num_fen1.f=0;
		}
		if(CunChu.getPreference(mid, "cun2")!=0){
			num_fen2.f=CunChu.getPreference(mid, "cun2");
		}else{
			num_fen2.f=0;
		}
		if(CunChu.getPreference(mid, "cun3")!=0){
			num_fen3.f=CunChu.getPreference(mid, "cun3");
		}else{
			num_fen3.f=0;
		}
		if(CunChu.getPreference(mid, "cun4")!=0){
			num_fen4.f=CunChu.getPreference(mid, "cun4");
		}else{
			num_fen4.f=0;
		}
		if(CunChu.getPreference(mid, "cun5")!=0){
			num_fen5.f=CunChu.getPreference(mid, "cun5");
		}else{
			num_fen5.f=0;
		}
		if(CunChu.getPreference(mid, "cun6")!=0){
			num_fen6.f=CunChu.getPreference(mid, "cun6");
		}else{
			num_fen6.f=0;
		}
		//获取装备状态，没有则零
		num_zhuang_bei_1 = new Num();
		num_zhuang_bei_2 = new Num();
		num_zhuang_bei_3 = new Num();
		num_zhuang_bei_4 = new Num();
		num_zhuang_bei_5 = new Num();
		num_zhuang_bei_6 = new Num();
		num_zhuang_bei_7 = new Num();
		num_zhuang_bei_8 = new Num();
		num_zhuang_bei_9 = new Num();
		num_zhuang_bei_10 = new Num();

		// The ten equipment slots follow the same rule, with keys spelled like the field names.
		if(CunChu.getPreference(mid, "num_zhuang_bei_1")!=0){
			num_zhuang_bei_1.f=CunChu.getPreference(mid, "num_zhuang_bei_1");
		}else{
			num_zhuang_bei_1.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_2")!=0){
			num_zhuang_bei_2.f=CunChu.getPreference(mid, "num_zhuang_bei_2");
		}else{
			num_zhuang_bei_2.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_3")!=0){
			num_zhuang_bei_3.f=CunChu.getPreference(mid, "num_zhuang_bei_3");
		}else{
			num_zhuang_bei_3.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_4")!=0){
			num_zhuang_bei_4.f=CunChu.getPreference(mid, "num_zhuang_bei_4");
		}else{
			num_zhuang_bei_4.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_5")!=0){
			num_zhuang_bei_5.f=CunChu.getPreference(mid, "num_zhuang_bei_5");
		}else{
			num_zhuang_bei_5.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_6")!=0){
			num_zhuang_bei_6.f=CunChu.getPreference(mid, "num_zhuang_bei_6");
		}else{
			num_zhuang_bei_6.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_7")!=0){
			num_zhuang_bei_7.f=CunChu.getPreference(mid, "num_zhuang_bei_7");
		}else{
			num_zhuang_bei_7.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_8")!=0){
			num_zhuang_bei_8.f=CunChu.getPreference(mid, "num_zhuang_bei_8");
		}else{
			num_zhuang_bei_8.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_9")!=0){
			num_zhuang_bei_9.f=CunChu.getPreference(mid, "num_zhuang_bei_9");
		}else{
			num_zhuang_bei_9.f=0;
		}
		if(CunChu.getPreference(mid, "num_zhuang_bei_10")!=0){
			num_zhuang_bei_10.f=CunChu.getPreference(mid, "num_zhuang_bei_10");
		}else{
			num_zhuang_bei_10.f=0;
		}

		allzan = false;
		zan = false;

		sound_onoff = true;

		//游戏菜单的创建
		menu = new Menu(this);

		// Twelve slots, but only the first three are loaded, and those are the ones handed to
		// Map_bj.
		bj_im = new Bitmap[12];
		bj_im[0]= Tools.readBitMap(MC.context, R.drawable.bj1);
		bj_im[1]= Tools.readBitMap(MC.context, R.drawable.bj2);
		bj_im[2]= Tools.readBitMap(MC.context, R.drawable.bj3);

		bj = new Map_bj(bj_im[0], bj_im[1], bj_im[2]);

		// Sound, sensor and thread come after the game objects; starting the thread last means its
		// first frame finds every field it uses already set.
		InitGame();
		InitSound();
		InitGame_SoundPool();
		InitSensorMgr();
		Thread t = new Thread(this);
		t.start();
	}

	//初始化组件
	public void InitGame(){
		// Each call builds new managers and, except in state 53, a new player, replacing whatever
		// the fields held before.
		InitGame_Player();
		InitGame_ZD();
		InitGame_Nzd();
		InitGame_NPC();
		InitGame_Dj();
		InitGame_Map_yun();
		InitGame_Tx();
		InitGame_Ui();
	}
	public void InitGame_Dj(){
		dj_m = new DjManager(100);
	}
	public void InitGame_Map_yun(){
		my_m = new Map_yunManager(10);
	}

	public void InitGame_NPC(){//初始化敌机s
		nm = new NPCManager(100);
	}
	public void InitGame_Nzd(){//初始化导弹
		nzd_m = new NzdManager(500);
	}
	public void InitGame_Player(){//初始化自己
		// Thirty slots, of which only 0 to 3 are loaded; slots 1 and 2 read the same drawable.
		pl_wy_im = new Bitmap[30];
		pl_wy_im[0] = Tools.readBitMap(MC.context, R.drawable.player_wy1);//外形
		pl_wy_im[1] = Tools.readBitMap(MC.context, R.drawable.player_wy2);//外形
		pl_wy_im[2] = Tools.readBitMap(MC.context, R.drawable.player_wy2);//外形
		pl_wy_im[3] = Tools.readBitMap(MC.context, R.drawable.player_wy3);//外形
		
		// In state 53 the images and Player are not rebuilt, so the current player object survives
		// a call to InitGame.
		if (canvasIndex != 53) {
			pl_im = new Bitmap[30];
			pl_im[0] = Tools.readBitMap(MC.context, R.drawable.player_0);//外形
			pl_im[1] = Tools.readBitMap(MC.context, R.drawable.player_dun1);//盾形
			pl_im[2] = Tools.readBitMap(MC.context, R.drawable.player_dun2);//盾2形
			pl_im[3] = Tools.readBitMap(MC.context, R.drawable.player_waigua_1);//作为装备选择的第1装备
			pl_im[4] = Tools.readBitMap(MC.context, R.drawable.player_waigua_2);//作为装备选择的第2装备
			pl_im[5] = Tools.readBitMap(MC.context, R.drawable.player_waigua_3);//作为装备选择的第3装备
			pl_im[6] = Tools.readBitMap(MC.context, R.drawable.player_waigua_4);//作为装备选择的第4装备
			pl_im[7] = Tools.readBitMap(MC.context, R.drawable.player_waigua_5);//作为装备选择的第5装备
			pl_im[8] = Tools.readBitMap(MC.context, R.drawable.player_waigua_6);//作为装备选择的第6装备
			pl_im[9] = Tools.readBitMap(MC.context, R.drawable.player_waigua_7);//作为装备选择的第7装备
			pl_im[10] = Tools.readBitMap(MC.context, R.drawable.player_waigua_8);//作为装备选择的第8装备
			pl_im[11] = Tools.readBitMap(MC.context, R.drawable.player_waigua_9);//作为装备选择的第9装备
			pl_im[12] = Tools.readBitMap(MC.context, R.drawable.player_waigua_10);//作为装备选择的第10装备

			// Player gets the thirteen pl_im images in index order, then the four pl_wy_im images,
			// then this view.
			pl = new Player(pl_im[0], pl_im[1], pl_im[2], pl_im[3], pl_im[4], pl_im[5], pl_im[6], pl_im[7], pl_im[8], pl_im[9], pl_im[10], pl_im[11], pl_im[12],  
					pl_wy_im[0],pl_wy_im[1],pl_wy_im[2],pl_wy_im[3],this);
		}
	}
	public void InitGame_SoundPool(){
		sid = new int[20];
		// Allows up to 8 sounds at once on the music stream; sounds are loaded asynchronously, so
		// a play right after load may be silent.
		sp = new SoundPool(8, AudioManager.STREAM_MUSIC, 100);
		sid[按键音] = sp.load(MC.context, R.raw.sound_menu, 1);//按键音效
		sid[子弹音1] = sp.load(MC.context, R.raw.sound_zd1, 1);//子弹音效1
		sid[子弹音2导弹音效] = sp.load(MC.context, R.raw.sound_zd2_daodan, 1);//子弹音效2
		sid[子弹音3] = sp.load(MC.context, R.raw.sound_jiguang1, 1);//子弹音效3
		sid[吃道具音] = sp.load(MC.context, R.raw.sound_ling, 1);//道具音效
	}

	/**
	 * sound must be one of the index constants 0 to 4. sid has 20 slots, but only those five are
	 * loaded.
	 */
	public void playSounds(int sound){//播放声音
		// Plays at full volume on both channels, priority 1, no loop (0), and normal rate (1).
		sp.play(sid[sound], 1, 1, 1, 0, 1);
	}
	public void InitGame_Tx(){
		tx_m = new TxManager(100);
	}

	
	TxManager tx_m;//特效管理者

	public void InitGame_Ui(){
		// Only the slots handed to Ui are loaded; indexes 0, 1, 6, 11, 13 and 16 to 19 stay null.
		ui_im = new Bitmap[20];
		ui_im[2] = Tools.readBitMap(MC.context, R.drawable.ui_score);//分数
		ui_im[3] = Tools.readBitMap(MC.context, R.drawable.ui_num);
		ui_im[4] = Tools.readBitMap(MC.context, R.drawable.ui_zanting_false);//未暂停
		ui_im[5] = Tools.readBitMap(MC.context, R.drawable.ui_zanting_true);//暂停了
		ui_im[7] = Tools.readBitMap(MC.context, R.drawable.dj6);
		ui_im[8] = Tools.readBitMap(MC.context, R.drawable.ui_x);
		ui_im[9] = Tools.readBitMap(MC.context, R.drawable.ui_num_shu);
		ui_im[10] = Tools.readBitMap(MC.context, R.drawable.ui_hp_di);//hp 底
		ui_im[12] = Tools.readBitMap(MC.context, R.drawable.ui_hp);//hp
		ui_im[14] = Tools.readBitMap(MC.context, R.drawable.ui_life);//life
		ui_im[15] = Tools.readBitMap(MC.context, R.drawable.hong);//hong
		ui = new Ui(ui_im[2], ui_im[3], ui_im[4], ui_im[5], ui_im[7], ui_im[8], ui_im[9], ui_im[10], ui_im[12], ui_im[14], ui_im[15]);
	}
	
	public void InitGame_ZD(){
		zd_m = new ZdManager(500, mid);
	}
	ZdManager zd_m;
	SensorEventListener lsn;
	public void InitSensorMgr(){
		// Registered once for the view's lifetime at SENSOR_DELAY_GAME. Each reading overwrites
		// mx, my and mz from the sensor's thread, so readers see only the newest values.
		sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		lsn = new SensorEventListener(){
			@Override
			public void onSensorChanged(SensorEvent e) {
				mx = e.values[SensorManager.DATA_X];
				my = e.values[SensorManager.DATA_Y];
				mz = e.values[SensorManager.DATA_Z];
			}
			@Override
			public void onAccuracyChanged(Sensor  s, int accuracy) {}
		};
		sensorMgr.registerListener(lsn, sensor,SensorManager.SENSOR_DELAY_GAME);
	}

	public void InitSound(){
		// Each clip has its own MediaPlayer, so music, jingles and explosions start independently.
		// MediaPlayer.create returns an already prepared player, or null if the resource cannot be
		// opened.
		mp_bj = MediaPlayer.create(MC.context, R.raw.sound_bj);
		mp_shengli = MediaPlayer.create(MC.context, R.raw.sound_shengli);
		mp_shibai = MediaPlayer.create(MC.context, R.raw.sound_shibai);
		mp_huanhuoli = MediaPlayer.create(MC.context, R.raw.sound_huanhuoli);
		mp_bao1 = MediaPlayer.create(MC.context, R.raw.sound_bao1);
		mp_bao2 = MediaPlayer.create(MC.context, R.raw.sound_bao2);
		mp_bao3 = MediaPlayer.create(MC.context, R.raw.sound_bao3);
		mp_bao4 = MediaPlayer.create(MC.context, R.raw.sound_bao4);
		mp_wenzi1 = MediaPlayer.create(MC.context, R.raw.sound_wenzi1);
		mp_wenzi2 = MediaPlayer.create(MC.context, R.raw.sound_wenzi2);
		mp_jingbao = MediaPlayer.create(MC.context, R.raw.sound_jingbao);
		mp_zd5 = MediaPlayer.create(MC.context, R.raw.sound_zd5);
	}
	public void Paint(Canvas g) {
		// Clears the buffer to black, then draws the current screen. Within each case, later calls
		// draw over earlier ones, so the call order is the layering.
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		g.drawRect(0, 0, KF_SW, KF_SH, p);

		switch (canvasIndex) {
		case 5:
			// Logo images are drawn unscaled at the buffer's top-left corner.
			g.drawBitmap(ai_logoim, 0, 0, p);
			break;
		case 10:
			g.drawBitmap(zhe_teng_logoim, 0, 0, p);
			break;
		case 15:
			menu.Render(buf_g);
			break;
		case 20:
			menu.Render(buf_g);
			break;
		case 21://选关游戏
			menu.Render(buf_g);
			break;
		case 22:
			menu.Render(buf_g);
			break;
		case 23:
			menu.Render(buf_g);
			break;
		case 24:
			menu.Render(buf_g);
			break;
		case 25:
			menu.Render(buf_g);
			break;
		case 30:
			// State 30 shows the background, status bar and player only, with the menu on top.
			bj.Render(buf_g,this);
			ui.Render(buf_g, this);
			pl.Render(buf_g, this);
			menu.Render(buf_g);
			break;
		// In the play state, menu is drawn before ui, so the status bar covers any menu. The other
		// full-scene states from 51 on draw ui before menu instead.
		case 40:
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			my_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			menu.Render(buf_g);//渲染菜单

			ui.Render(buf_g, this);
			break;
		case 50:
			menu.Render(buf_g);
			break;
		case 52:
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);

			ui.Render(buf_g, this);
			menu.Render(buf_g);
			break;
		case 51://成功的

			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);

			menu.Render(buf_g);
			break;
		case 53:
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);

			my_m.Render(buf_g, this);
			pl.Render(buf_g, this);

			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);

			//数据栏
			ui.Render(buf_g, this);

			menu.Render(buf_g);
			break;
		case 54:
			// States 54 and 55 draw only bj, my_m, ui and menu. run still advances bullets, items
			// and effects in these states, but they are not drawn.
			bj.Render(buf_g,this);
			my_m.Render(buf_g, this);
			ui.Render(buf_g, this);
			menu.Render(buf_g);
			break;
		case 55:
			bj.Render(buf_g,this);
			my_m.Render(buf_g, this);
			ui.Render(buf_g, this);
			menu.Render(buf_g);
			break;
		case 56:
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);

			ui.Render(buf_g, this);
			menu.Render(buf_g);
			break;
		case 57://多人模式数据
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);

			menu.Render(buf_g);
			break;
		case 58://多人模式最后
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);

			menu.Render(buf_g);
			break;
		case 59:
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);

			menu.Render(buf_g);
			break;
		case 60:
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);

			menu.Render(buf_g);
			break;
		case 65:
			bj.Render(buf_g,this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			pl.Render(buf_g, this);
			my_m.Render(buf_g, this);
			tx_m.Render(buf_g, this);
			nm.Render_Hp(buf_g, this);
			ui.Render(buf_g, this);

			menu.Render(buf_g);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		px = event.getX();
		py = event.getY();

		//屏幕坐标换算为游戏坐标
		px = KF_SW * px / MID.SJ_SW;
		py = KF_SH * py / MID.SJ_SH;

		// Only presses are forwarded to the menu, and only in the listed states; states 15, 30 and
		// 54 ignore touches here.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch(canvasIndex){
			case 20:
				menu.onTouch(px, py, this);
				break;
			case 21:
				menu.onTouch(px, py, this);
				break;
			case 22:
				menu.onTouch(px, py, this);
				break;
			case 23:
				menu.onTouch(px, py, this);
				break;
			case 24:
				menu.onTouch(px, py, this);
				break;
			case 25:
				menu.onTouch(px, py, this);
				break;
			case 40:
				menu.onTouch(px, py, this);
				isJiHuo = true;
				break;
			case 50:
				menu.onTouch(px, py, this);
				break;
			case 51:
				menu.onTouch(px, py, this);
				break;
			case 52:
				menu.onTouch(px, py, this);
				break;
			case 53:
				menu.onTouch(px, py, this);
				break;
			case 55:
				menu.onTouch(px, py, this);
				break;
			case 56:
				menu.onTouch(px, py, this);
				break;
			case 57:
				menu.onTouch(px, py, this);
				break;
			case 58:
				menu.onTouch(px, py, this);
				break;
			case 59:
				menu.onTouch(px, py, this);
				break;
			case 60:
				menu.onTouch(px, py, this);
				break;
			case 65:
				menu.onTouch(px, py, this);
				break;
			}
		}

		// isJiHuo is set while a finger is down in state 40 and cleared when it lifts.
		if (event.getAction() == MotionEvent.ACTION_UP){//松开
			switch(canvasIndex){
			case 40:
				isJiHuo = false;
				break;
			}
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE){
			switch(canvasIndex){
			case 40:
				// The finger must stay within 40 game units of the player on both axes. With the
				// player at (160,400), a move to (190,420) differs by 30 and 20, so the player
				// jumps there. A move to (210,400) differs by 50 on x, so it is ignored, and a
				// fast swipe can lose its grip.
				if(Math.abs(px - pl.x)<40 && Math.abs(py - pl.y)<40 && cao_zuo==true){
					pl.x = px;
					pl.y = py;
				}

				break;
			}
		}
		// Returning true for the press keeps this view receiving the MOVE and UP events of the
		// same gesture.
		return true;
	}
	@Override
	public void run() {
		// The loop ends once the activity is destroyed.
		while (!mid.isDestroyed()) {
			try {
				// Timestamp taken before updating and drawing, so the sleep below covers both.
				long startTime = System.currentTimeMillis();
				if(allzan){
					switch (canvasIndex) {
					case 5:
						logt ++;
						// logt is reset here so that state 10 counts its own 75 frames from zero.
						if(logt > 75){
							logt = 0;
							canvasIndex = 10;
						}
						break;
					case 10:
						logt ++;
						// Leaving the second logo also clears zan, so the menu in state 15 starts
						// updating on the next frame.
						if(logt > 75){
							canvasIndex = 15;
							zan=false;
						}
						break;
					case 15://菜单
						if(!zan){
							menu.upDate(this);
						}
						break;
					case 20:
						menu.upDate(this);
						break;
					case 21:
						menu.upDate(this);
						break;
					case 22:
						menu.upDate(this);
						break;
					case 23:
						menu.upDate(this);
						break;
					case 24:
						menu.upDate(this);
						break;
					case 25:
						menu.upDate(this);
						break;
					case 30:
						menu.upDate(this);
						pl.Updata(this);
						break;
					case 40://游戏中1
						if(!zan){
							// start is called on every unpaused play frame; for a player that is
							// already playing it has no effect.
							if (sound_onoff == true) {
								mp_bj.start();
							}
							bj.upData(this);
							// Menu updates last, so it sees the state after every object has moved
							// in this frame.
							nm.upData(this);
							pl.Updata(this);
							dj_m.UpData(this);
							zd_m.upDate(this);
							nzd_m.upDate(this);
							my_m.upData(this);
							tx_m.UpDate(this);
							ui.Updata(this);
							menu.upDate(this);
						}
						break;
					case 52:
						menu.upDate(this);
						break;
					case 53:
						if(!zan){
							// The one-shot jingles start on the first update of their screen only.
							if (sound_onoff == true && menu.t_53 == 0) {
								mp_shengli.start();
							}
							bj.upData(this);
							nm.upData(this);
							pl.Updata(this);
							dj_m.UpData(this);
							zd_m.upDate(this);
							nzd_m.upDate(this);
							my_m.upData(this);
							tx_m.UpDate(this);
							ui.Updata(this);
							menu.upDate(this);
						}
						break;
					case 54:
						if(!zan){
							// The jingle starts only while menu reports shengli_m as 1 and
							// shengli_v as 0; state 55 uses the matching shibai fields.
							if (sound_onoff == true && menu.shengli_m == 1 && menu.shengli_v == 0) {
								mp_shengli.start();
							}
							// Enemies and player are not updated on the result screens, so they
							// freeze where they were.
							bj.upData(this);
							dj_m.UpData(this);
							zd_m.upDate(this);
							nzd_m.upDate(this);
							my_m.upData(this);
							tx_m.UpDate(this);
							ui.Updata(this);
							menu.upDate(this);
						}
						break;
					case 55:
						if(!zan){
							if (sound_onoff == true && menu.shibai_m == 1 && menu.shibai_v == 0) {
								mp_shibai.start();
							}
							bj.upData(this);
							dj_m.UpData(this);
							zd_m.upDate(this);
							nzd_m.upDate(this);
							my_m.upData(this);
							tx_m.UpDate(this);
							ui.Updata(this);
							menu.upDate(this);
						}
						break;
					case 58:
						menu.upDate(this);
						break;
					case 59:
						menu.upDate(this);
						break;
					case 60:
						menu.upDate(this);
						break;
					case 63:
						menu.upDate(this);
						break;
					case 64:
						menu.upDate(this);
						break;
					case 65://多人模式结束
						menu.upDate(this);
						break;
					}
				}
				// Drawing runs on every pass, whether allzan is on or off, so paused screens keep
				// being presented.
				Paint(buf_g);
				Canvas canvas = holder.lockCanvas(null);
				// The whole buffer is stretched into a device-sized rectangle, so each axis is
				// scaled separately to fit the screen.
				Rect r = new Rect(0, 0, MID.SJ_SW, MID.SJ_SH);
				Paint p = new Paint();
				canvas.drawBitmap(buf, null, r, p);
				holder.unlockCanvasAndPost(canvas);
				long endTime = System.currentTimeMillis();
				//每帧50毫秒
				if (endTime - startTime < 50) {
					Thread.sleep(startTime + (50 - endTime));
				}
			} catch ( Exception e) {
				e.printStackTrace();
			}
		}
	}
}
