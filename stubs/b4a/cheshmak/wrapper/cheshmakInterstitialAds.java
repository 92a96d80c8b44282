// Stand-in for the Cheshmak ad library's interstitial. Cheshmak is an ad service: this stand-in
// serves no ad, so none is ever loaded to show.
package b4a.cheshmak.wrapper;

import anywheresoftware.b4a.BA;

public class cheshmakInterstitialAds {
	public void Initialize(BA ba) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show(BA ba) {
	}
}
