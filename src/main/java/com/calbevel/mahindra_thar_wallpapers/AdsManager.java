/*
 * Picks one ad network per ad slot from stored priority flags and drives banners and interstitials
 * through the AdMob, Facebook, StartApp and Unity SDKs. BannerAdManager builds a banner inside the
 * caller's LinearLayout for the first network whose flag is "1". InterstitialAdManager loads an
 * interstitial, and for AdMob and Facebook keeps it in a static field. ShowInterstitialAd compares
 * the shared static counter with a per-network threshold from preferences to decide on which call
 * an ad is shown. Dismiss callbacks call InterstitialAdManager again, and ShowInterstitialAd also
 * starts a load when neither static field holds an ad.
 */
package com.calbevel.mahindra_thar_wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class AdsManager {

    //    Admob Interstitial Variable
    public static InterstitialAd admobInterstitial;

    //    Facebook Interstitial Variable
    public static com.facebook.ads.InterstitialAd fbinterstitial;

    /**
     * Shared by every network in ShowInterstitialAd. It counts calls since the last show and is
     * compared with that network's stored threshold. It starts at 1 and is set back to 1 after a
     * show.
     */
    public static int counter = 1;
    /**
     * Log tag for most log lines here; several callbacks log under their own literal tags instead.
     */
    static String TAG = "mywallpaper";

    /*---------------------------BANNER AD MANAGER ---------------------------------------*/
    /*
     * This method will Manage the priority of banner Ad
     * */

    public static void BannerAdManager(Activity activity, LinearLayout linearLayout) {
        // All four flags are read up front. Only the first flag equal to "1", checked in the order
        // AdMob, StartApp, Facebook, Unity, picks the network. If several are "1", the later ones
        // are ignored, and if none is, the layout is left untouched.
        String admob_b = PreferenceManager.getPreLoginPreferences(activity, "admob_banner_priority");
        String Startapp = PreferenceManager.getPreLoginPreferences(activity, "StartAppBanner");
        String fb = PreferenceManager.getPreLoginPreferences(activity, "fb_banner_priority");
        String unity = PreferenceManager.getPreLoginPreferences(activity, "unity_banner_priority");

//----BANNER--
        if (admob_b.equals("1")) {
            AdmobBannerAd(activity, linearLayout);
        } else if (Startapp.equals("1")) {
            StartAppBannerAd(activity, linearLayout);
        } else if (fb.equals("1")) {
            FacebookBannerAd(activity, linearLayout);
        } else if (unity.equals("1")) {
            UnityBannerAd(activity, linearLayout);
        }

    }

    /**
     * Unity banner for the placement "banner". The listener only logs, so success or failure does
     * not change the layout.
     */
    private static void UnityBannerAd(Activity activity, LinearLayout linearLayout) {
        BannerView bottomBanner;
        bottomBanner = new BannerView(activity, "banner", new UnityBannerSize(320, 50));
        bottomBanner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {

                Log.v("UnityAdsExample", "onBannerLoaded: " + bannerAdView.getPlacementId());

            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {

                Log.v("UnityAdsExample", "onBannerClick: " + bannerAdView.getPlacementId());

            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {

                Log.e("UnityAdsExample", "Unity Ads failed to load banner for " + bannerAdView.getPlacementId() + " with error: [" + errorInfo.errorCode + "] " + errorInfo.errorMessage);

            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
                Log.v("UnityAdsExample", "onBannerLeftApplication: " + bannerView.getPlacementId());
            }

            @Override
            public void onBannerShown(BannerView bannerAdView) {
            }
        });
        bottomBanner.load();

        // The view is added right after load() is called, whether or not the load later succeeds,
        // and the layout is not cleared first.
        linearLayout.addView(bottomBanner);
    }

    /* Determine Admob  Banner Ad */
    private static void AdmobBannerAd(Activity activity, LinearLayout linearLayout) {
        // Any exception while building or loading the view is printed and swallowed, so the layout
        // stays as it was.
        try {
            String Banner_id = PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id");
            // The ad unit id is read from preferences on every call, so a changed id takes effect
            // at the next banner.
            AdView adView_admob = new AdView(activity);
            adView_admob.setAdUnitId(Banner_id);
            adView_admob.setAdSize(AdSize.BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView_admob.loadAd(adRequest);
            adView_admob.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.e(TAG, "onAdFailedToLoad Admob: " + adError.getMessage());
                }

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "onAdLoaded: Admob");
                    // The view is placed only once an ad has loaded. Clearing first leaves the
                    // container holding just this banner, while a failed load leaves whatever the
                    // layout held before.
                    linearLayout.removeAllViews();
                    linearLayout.addView(adView_admob);

                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Determine  StartApp Banner Ad*/
    private static void StartAppBannerAd(Activity activity, LinearLayout linearLayout) {
        try {
            // The StartApp banner uses no listener and no stored id. It replaces the layout's
            // contents at once, and any exception is ignored.
            Banner startAppBanner = new Banner(activity);
            linearLayout.removeAllViews();
            linearLayout.addView(startAppBanner);
        } catch (Exception e) {
        }
    }

    /* Determine  Facebook  Banner Ad*/
    private static void FacebookBannerAd(Activity activity, LinearLayout linearLayout) {

        String fb_banner_id = PreferenceManager.getPreLoginPreferences(activity, "fb_banner_id");
        // Facebook banner with the placement id from preferences and the 50-high banner size.
        // Loading starts only when loadAd runs at the end of the method.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, fb_banner_id,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "onError: FB Banner" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "onAdLoaded: ");
                // Added only after a successful load. Unlike the AdMob path, the layout is not
                // cleared first, so existing children stay in place.
                linearLayout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


    }

    /*---------------------------INTERSTITIAL AD METHOD   ---------------------------------------*/
    public static void InterstitialAdManager(Activity activity) {

        // Loading order is AdMob, Facebook, then Unity, and StartApp has no load step here. The
        // first flag equal to "1" wins, so at most one network loads per call.
        String admob = PreferenceManager.getPreLoginPreferences(activity, "admob_inter_priority");
        String fb = PreferenceManager.getPreLoginPreferences(activity, "fb_inter_priority");
        String unity = PreferenceManager.getPreLoginPreferences(activity, "unity_inter_priority");


        if (admob.equals("1")) {
            AdmobInterstitial(activity);
        } else if (fb.equals("1")) {
            FacebookInterstitial(activity);
        } else if (unity.equals("1")) {
            UNITYInterstitial(activity);
        }
    }

    /* Load Unity Interstitial */

    private static void UNITYInterstitial(Activity activity) {
        // Both load callbacks are empty, so the result is not recorded anywhere.
        // ShowInterstitialAd later calls UnityAds.show on the same "Interstitial_Android"
        // placement without checking whether this load finished.
        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            }
        };

        // Load an ad:
        UnityAds.load("Interstitial_Android", loadListener);

    }

    private static void AdmobInterstitial(Activity activity) {
        // The AdMob unit id is read from preferences on every load, so a changed id takes effect
        // at the next load.
        String inter_id = PreferenceManager.getPreLoginPreferences(activity, "admob_inter_id");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: admobInterstitial keeps its current value until onAdLoaded or
        // onAdFailedToLoad runs.
        InterstitialAd.load(activity, inter_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The admobInterstitial reference will be null until
                // an ad is loaded.
                admobInterstitial = interstitialAd;
                Log.i(TAG, "onAdLoaded Interstitial Admob");
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        admobInterstitial = null;
                        // The field is cleared before reloading, so a shown ad is not kept for
                        // reuse, and a fresh ad is requested as soon as this one closes.
                        InterstitialAdManager(activity);
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, "onFailed Interstitial Admob " + loadAdError.getMessage());
                // A failed load leaves the field null. If fbinterstitial is also null, the check
                // at the end of ShowInterstitialAd will request another load on its next call.
                admobInterstitial = null;
            }
        });
    }


    private static void FacebookInterstitial(Activity activity) {

        String fb_inter_id = PreferenceManager.getPreLoginPreferences(activity, "fb_inter_id");
        // Destroys and replaces any earlier instance. This field is never set back to null, so once
        // set it stops the reload check at the end of ShowInterstitialAd; Facebook reloads only
        // when an ad is dismissed.
        if (fbinterstitial != null) {
            fbinterstitial.destroy();
        }
        fbinterstitial = new com.facebook.ads.InterstitialAd
                (activity, fb_inter_id);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "onError: FB Inter" + adError.getErrorMessage());
                // Interstitial ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e(TAG, "onAdLoaded: FBInter");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads through the priority check, so if the stored flags changed in the
                // meantime, a different network may be loaded next.
                InterstitialAdManager(activity);
            }
        };

        // Load errors only reach onError, which logs them. Because the field still holds the
        // instance, ShowInterstitialAd relies on isAdLoaded and isAdInvalidated rather than on
        // null to decide whether it can show.
        fbinterstitial.loadAd(
                fbinterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


    }

    /* Show Interstitial Ad method with counter */

    public static void ShowInterstitialAd(Activity activity) {
        // The order here differs from the banner path: AdMob, Facebook, StartApp, then Unity, and
        // only the first flag equal to "1" is served.
        String admob_i = PreferenceManager.getPreLoginPreferences(activity, "admob_inter_priority");
        String Startapp = PreferenceManager.getPreLoginPreferences(activity, "StartAppInterstitial");
        String fb_i = PreferenceManager.getPreLoginPreferences(activity, "fb_inter_priority");
        String unity_i = PreferenceManager.getPreLoginPreferences(activity, "unity_inter_priority");

        String fb_counter = PreferenceManager.getPreLoginPreferences(activity, "fb_inter_counter");
        String admob_counter = PreferenceManager.getPreLoginPreferences(activity, "admob_inter_counter");
        String startapp_counter = PreferenceManager.getPreLoginPreferences(activity, "StartAppInterstitial_counter");
        String unity_counter = PreferenceManager.getPreLoginPreferences(activity, "unity_inter_counter");
        int counter_fb = 1;
        int counter_unity = 1;
        int counter_admob = 1;
        int counter_startapp = 1;

        // Each counter is parsed on its own. One that fails keeps 1, which means a show on every
        // call, and the others keep their parsed values.
        try {
            counter_admob = Integer.parseInt(admob_counter);
        } catch (Exception e) {
        }
        try {
            counter_fb = Integer.parseInt(fb_counter);
        } catch (Exception e) {
        }
        try {
            counter_startapp = Integer.parseInt(startapp_counter);
        } catch (Exception e) {
        }
        try {
            counter_unity = Integer.parseInt(unity_counter);
        } catch (Exception e) {
        }
//---------- Here is counter management of interstitial ------------

        if (admob_i.equals("1")) {
            // Worked example with a threshold of 3. Calls one and two find 3 > 1 and 3 > 2 and
            // raise counter to 2 and then 3. Call three finds 3 <= 3 and shows the ad. A threshold
            // of 0 or 1 shows on every call.
            if (counter_admob <= counter) {
                // If the threshold is reached but no AdMob ad is loaded, counter is neither reset
                // nor raised, so the very next call tries again.
                if (admobInterstitial != null) {
                    admobInterstitial.show(activity);
                    AdsManager.counter = 1;
                }
            } else {
                AdsManager.counter = AdsManager.counter + 1;
            }


        } else if (fb_i.equals("1")) {

            if (counter_fb <= counter) {
                // Facebook needs a loaded, still-valid ad. As with AdMob, counter keeps its value
                // when no ad is ready.
                if (fbinterstitial != null && fbinterstitial.isAdLoaded() && !fbinterstitial.isAdInvalidated()) {
                    fbinterstitial.show();
                    AdsManager.counter = 1;
                }
            } else {
                AdsManager.counter = AdsManager.counter + 1;
            }
        } else if (Startapp.equals("1")) {
            if (counter_startapp <= counter) {
                // StartApp and Unity are shown without a readiness check, and counter is reset to
                // 1 whether or not an ad actually appears.
                StartAppAd.showAd(activity);
                AdsManager.counter = 1;
            } else {
                AdsManager.counter = AdsManager.counter + 1;
            }
        } else if (unity_i.equals("1")) {
            if (counter_unity <= counter) {
                // All show callbacks are empty, so a failed Unity show is not reported and does
                // not start a new load.
                UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                    }
                });
                AdsManager.counter = 1;
            } else {
                AdsManager.counter = AdsManager.counter + 1;
            }

        }
        try {
            // Runs after the show attempt, so a slot left empty by a failed or dismissed AdMob ad
            // gets refilled in the same call. Exceptions from the load path are printed and
            // ignored.
            if (fbinterstitial == null && admobInterstitial == null) {
                //__________Call Interstitial ad Manager__________________________
                InterstitialAdManager(activity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
