// Stand-in for the autoscalefont class library: text sizes scaled to the screen.
package b4a.example;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;

public class autoscalefont {
	private float scale = 1;

	/** The scale is the screen's size in dip against a 320 x 480 dip screen. */
	public String _initialize(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		scale = Math.min(dm.widthPixels / dm.density / 320f, dm.heightPixels / dm.density / 480f);
		return "";
	}

	public float _returnscaledsize(int size) {
		return size * scale;
	}
}
