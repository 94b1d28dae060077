/*
 * unlockCanvasAndPost posts nothing here, whereas Android shows the frame; the drawings stay in
 * screen for tests to read.
 */
package gh.huoying.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.locks.LockSupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device screen under Robolectric, whose SurfaceView holder gives no Canvas.
 * This holder's lockCanvas gives a Canvas on the screen bitmap: it waits while the view is not
 * attached, and gives null, as a device does, once the view has been detached.
 */
@Implements(SurfaceView.class)
public class ShadowScreen extends ShadowSurfaceView {
	@RealObject
	SurfaceView view;
	public Bitmap screen;
	private boolean attached;

	private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas(Rect dirty) {
			while (!view.isAttachedToWindow()) {
				if (attached) return null;
				LockSupport.parkNanos(10_000_000);
			}
			attached = true;
			if (screen == null) screen = Bitmap.createBitmap(MID.SJ_SW, MID.SJ_SH, Bitmap.Config.ARGB_8888);
			return new Canvas(screen);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
		}
	};

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}
}
