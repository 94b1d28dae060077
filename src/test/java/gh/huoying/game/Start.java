/*
 * Runs the game for screenshots: after a 200 ms start, it runs one step for each line of the
 * -Dsteps file and saves the screen and prints canvasIndex after each step. Each step acts on mid,
 * lets the main looper handle what the step posted, waits 100 ms and then calls shot.
 */
package gh.huoying.game;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * The start: MID on the stand-ins. Runs the steps of the file named by -Dsteps, if any (wait N
 * updates, tap x y, back, tilt x y), and after each writes the screen to target/screens/NN.png and
 * prints canvasIndex.
 */
public class Start extends GameTest {
	@Test
	public void run() throws Exception {
		String file = System.getProperty("steps");
		// With no -Dsteps property, only shot 00 is taken.
		List<String> steps = file == null ? new ArrayList<>() : Files.readAllLines(Paths.get(file));
		new File("target/screens").mkdirs();
		sleep(200);
		shot(0, "start");
		int n = 1;
		for (String step : steps) {
			String[] a = step.trim().split("\\s+");
			switch (a[0]) {
			case "wait":
				// Each update is taken as 50 ms, so "wait 4" sleeps 200 ms.
				sleep(50L * Integer.parseInt(a[1]));
				break;
			case "tap":
				tap(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
				break;
			case "back":
				back();
				break;
			case "tilt":
				SensorManager sm = (SensorManager) mid.getSystemService(android.content.Context.SENSOR_SERVICE);
				// x and y come from the step, and z is fixed at 9.8, about Earth's gravity.
				shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
						.setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
						.setValues(new float[] { Float.parseFloat(a[1]), Float.parseFloat(a[2]), 9.8f })
						.setTimestamp(1).build());
				break;
			default:
				// Unknown words and blank lines, which split to "", are skipped with no shot and
				// no count, so the file numbers stay consecutive.
				continue;
			}
			shadowOf(Looper.getMainLooper()).idle();
			sleep(100);
			shot(n++, step.trim());
		}
	}

	void shot(int n, String step) throws Exception {
		Bitmap screen = ((ShadowScreen) Shadow.extract(mc)).screen;
		// Until a frame has been locked, screen is null and only the line is printed.
		if (screen != null) {
			try (FileOutputStream out = new FileOutputStream(String.format("target/screens/%02d.png", n))) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		System.out.println(String.format("%02d %s: canvasIndex %d", n, step, mc.canvasIndex));
	}
}
