// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no ad content.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        config.load(this, placementId, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** This stand-in's ads do not expire. */
    public boolean isAdInvalidated() {
        return false;
    }

    /** Logs the ad, then reports it displayed and dismissed, as if closed at once. */
    public void show() {
        loaded = false;
        Log.i("Ads", "Facebook interstitial shown: " + placementId);
        InterstitialAdListener shownTo = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            shownTo.onInterstitialDisplayed(this);
            shownTo.onInterstitialDismissed(this);
        });
    }

    /** Releases the ad and its listener; it is no longer loaded. */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
