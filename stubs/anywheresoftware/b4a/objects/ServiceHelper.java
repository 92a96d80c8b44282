// Stand-in for the B4A runtime's ServiceHelper.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * True when the activity may go on at once. The app has no starter service to wait for, so
		 * it always may.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean delayed) {
			return true;
		}
	}
}
