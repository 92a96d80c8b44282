// Stand-in for the AdMob library's wrappers. AdMob is an ad service: this stand-in serves no ad,
// so no banner arrives and no interstitial gets ready.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static class InterstitialAdWrapper {
		private String eventName;

		/**
		 * Keeps only the event name and ignores ba and adUnitId, whereas the AdMob library builds
		 * the ad with that unit id.
		 */
		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName;
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		/** Asks for an ad; none is served. */
		public void LoadAd(BA ba) {
		}

		public boolean getReady() {
			return false;
		}

		public void Show() {
		}
	}
}
