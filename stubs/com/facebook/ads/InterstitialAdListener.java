// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no ad content.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
