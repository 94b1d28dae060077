/*
 * Loads every effect's pictures once, then makes, advances and drops effects by kind. createTX
 * picks the pictures and length for a kind, and UpDate steps each effect and removes finished
 * ones. Other managers also use load to read numbered drawables.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Vector;

/**
 * Effects, at most max at once. Each starts on frame 0, so its first update steps onto frame 1
 * (where Tx4, Tx5 and Tx6 sound), and is dropped once its frame passes its count n.
 */
public class TxManager {
	int max;
	Vector<Tx> tx = new Vector<Tx>();
	Bitmap[] feiji1, zdxiaoshi1, zdxiaoshi2, dafeiji, dazhaobao, dazhao, boss;

	public TxManager(int max) {
		this.max = max;
		feiji1 = load("tx_feiji1_", 8);
		zdxiaoshi1 = load("tx_zdxiaoshi1_", 8);
		zdxiaoshi2 = load("tx_zdxiaoshi2_", 8);
		dafeiji = load("tx_dafeiji_", 13);
		dazhaobao = load("tx_dazhaobao_", 12);
		dazhao = load("tx_dazhao_", 5);
		boss = load("tx_boss_", 23);
	}

	//按名字读入 name1..name<n>；n为0时只读入name一张
	static Bitmap[] load(String name, int n) {
		// n = 0 still makes one slot, for the single picture.
		Bitmap[] b = new Bitmap[Math.max(n, 1)];
		for (int i = 0; i < b.length; i++) {
			// load("tx_dazhao_", 5) reads tx_dazhao_1 to tx_dazhao_5 by resource name;
			// getIdentifier returns 0 for a name with no drawable.
			b[i] = Tools.readBitMap(MC.context, MC.context.getResources().getIdentifier(n == 0 ? name : name + (i + 1), "drawable", MC.context.getPackageName()));
		}
		return b;
	}

	public void createTX(int kind, int x, int y) {
		// Once max effects exist, a new one is dropped silently; kinds 2, 3 and any kind not
		// listed add nothing.
		if (tx.size() >= max) return;
		Bitmap[] b;
		switch (kind) {
		case 0://敌机爆炸
			b = feiji1;
			tx.add(new Tx0(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], x, y, 0, 8));
			break;
		case 1://子弹击中
			b = zdxiaoshi1;
			tx.add(new Tx1(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], x, y, 0, 8));
			break;
		case 4://外挂被毁
			b = zdxiaoshi2;
			tx.add(new Tx4(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], x, y, 0, 8));
			break;
		case 5://自己被毁
			b = dafeiji;
			tx.add(new Tx5(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], x, y, 0, 13));
			break;
		case 6://炸弹爆炸
			b = dazhaobao;
			tx.add(new Tx6(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], x, y, 0, 12));
			break;
		case 7://放炸弹
			b = dazhao;
			// Five pictures but n = 10, so it lives 10 updates.
			tx.add(new Tx7(b[0], b[1], b[2], b[3], b[4], x, y, 0, 10));
			break;
		case 8://boss被毁，第29帧结束本关
			b = boss;
			tx.add(new Tx8(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14],
					b[15], b[16], b[17], b[18], b[19], b[20], b[21], b[22], x, y, 0, 29));
			break;
		}
	}

	public void UpDate(MC mc) {
		// Backwards so removal skips nothing.
		for (int i = tx.size() - 1; i >= 0; i--) {
			Tx t = tx.get(i);
			t.UpDate(mc);
			// With n = 8, an effect shows frames 1 to 8 and is removed on the update that takes fi
			// to 9.
			if (t.fi > t.n) tx.remove(i);
		}
	}

	public void Render(Canvas canvas, MC mc) {
		for (int i = 0; i < tx.size(); i++) tx.get(i).Render(canvas, mc);
	}
}
