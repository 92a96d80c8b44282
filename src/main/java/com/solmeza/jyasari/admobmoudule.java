/*
 * Holds the interstitial unit id used for every request and the one call that sets up and requests
 * an interstitial; the call only starts the request, and its empty return carries no result.
 */
package com.solmeza.jyasari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

/** The AdMob code module. */
public class admobmoudule {
    public static String _interstitialid = "ca-app-pub-interstitial";

    /** Readies the activity's interstitial under the event name "iad" and asks it for an ad. */
    public static String _showinterstitialad(BA _ba, AdViewWrapper.InterstitialAdWrapper _iad, ActivityWrapper _activity, Class<?> _module) throws Exception {
        // Initialize has to come before LoadAd; the ad tests read IsInitialized afterwards to tell
        // that an ad was asked for.
        _iad.Initialize(_ba, "iad", _interstitialid);
        _iad.LoadAd(_ba);
        return "";
    }
}
