// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
