// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content.
package com.google.android.gms.ads;

/** Banner events; override those of interest. */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
