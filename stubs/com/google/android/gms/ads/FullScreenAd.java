// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** What interstitial and app-open ads share: their load and their show. */
public abstract class FullScreenAd {

    final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Reports later, on the main looper: ad loaded when it has an ad unit id, else failed. */
    protected static <AdT extends FullScreenAd> void deliver(AdT ad, AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.adUnitId == null || ad.adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Logs the ad, then reports it shown and dismissed, as if closed at once. */
    public void show(Activity activity) {
        Log.i("Ads", "AdMob " + getClass().getSimpleName() + " shown: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
