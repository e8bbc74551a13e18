// Stand-in for the StartApp SDK, which no registry here serves: no network, no ad content.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /** Logs the interstitial, as if shown and closed at once. */
    public static void showAd(Context context) {
        Log.i("Ads", "StartApp interstitial shown");
    }
}
