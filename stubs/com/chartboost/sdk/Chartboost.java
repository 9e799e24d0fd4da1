// Stand-in for the Chartboost ad SDK, which no registry serves (no ad network here): it logs each
// interstitial that it is asked to show.
package com.chartboost.sdk;

import android.util.Log;

public class Chartboost {
	public static void showInterstitial(String location) {
		// Only logs; the SDK shows an ad.
		Log.i("Chartboost", "showInterstitial: " + location);
	}
}
