// Stand-in for the B4A runtime's keywords: files, colours, services, activities, sizes, numbers,
// bitmaps, the event's sender and the log.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Density starts at 1 in this stub, so DipToCurrent returns its input unchanged unless
	 * something sets it, unlike B4A, where it holds the device's display scale.
	 */
	public static float Density = 1;
	private static final Random random = new Random();

	public static class File {
		/** Stands for the app's assets, which are no folder on the device. */
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			// A file in the assets is never found in this stub, since AssetsDir is no folder on
			// the device, unlike B4A, whose File.Exists also looks in the assets.
			return new java.io.File(dir, fileName).exists();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			try (InputStream in = OpenInput(dir, fileName)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		/** One item a line. */
		public static List ReadList(String dir, String fileName) throws IOException {
			java.util.List<Object> lines = new ArrayList<Object>();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
				for (String line = r.readLine(); line != null; line = r.readLine())
					lines.add(line);
			}
			List list = new List();
			list.setObject(lines);
			return list;
		}
	}

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}

	/** From the current activity when there is one, else as a new task. */
	public static void StartActivity(BA ba, Object intent) {
		Intent i = (Intent) intent;
		Activity activity = ba.currentActivity();
		if (activity == null) {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ba.context.startActivity(i);
		} else
			activity.startActivity(i);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** A percentage of the activity's width. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	/** A random integer from min, inclusive, to max, exclusive. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** The object that raised the event being handled. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}
}
