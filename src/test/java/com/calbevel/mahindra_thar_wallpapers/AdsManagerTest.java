/*
 * Tests how AdsManager picks banners and interstitials from ad settings written into the
 * preferences file. The ad classes post their load results to the main looper, so each test idles
 * it before checking. setUp resets AdsManager's static counter and its cached interstitials,
 * because static state survives from one test to the next.
 */
package com.calbevel.mahindra_thar_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private ActivityOne activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ActivityOne.class).setup().get();
        // One is the counter's starting value; ShowInterstitialAd below raises it to 2 on the
        // first call.
        AdsManager.counter = 1;
        AdsManager.admobInterstitial = null;
        AdsManager.fbinterstitial = null;
    }

    /**
     * Takes arguments as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
     * commit writes synchronously, so AdsManager reads the values right away.
     */
    private void set(String... keysAndValues) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(
                PreferenceManager.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerOfTheFirstFlaggedNetworkOnly() {
        LinearLayout layout = new LinearLayout(activity);
        AdsManager.BannerAdManager(activity, layout);
        idle();
        // With no settings, no banner is added, even after pending work has run.
        assertEquals(0, layout.getChildCount());

        set("admob_banner_priority", "1", "StartAppBanner", "1", "fb_banner_priority", "1",
                "unity_banner_priority", "1", "admob_banner_id", "banner-unit", "fb_banner_id", "fb-banner");
        AdsManager.BannerAdManager(activity, layout);
        // Nothing is added until the load result is delivered by idling the looper.
        assertEquals(0, layout.getChildCount());
        idle();
        assertEquals(1, layout.getChildCount());
        // All four networks are flagged, yet only the AdMob view is added: the first flagged
        // network wins.
        assertTrue(layout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void preloadTakesTheFirstFlaggedNetwork() {
        set("admob_inter_priority", "1", "fb_inter_priority", "1", "admob_inter_id", "inter-unit",
                "fb_inter_id", "fb-inter");
        AdsManager.InterstitialAdManager(activity);
        idle();
        assertNotNull(AdsManager.admobInterstitial);
        assertNull(AdsManager.fbinterstitial);
    }

    @Test
    public void failedAdmobLoadLeavesNoInterstitial() {
        set("admob_inter_priority", "1");
        AdsManager.InterstitialAdManager(activity);
        idle();
        assertNull(AdsManager.admobInterstitial);
    }

    @Test
    public void showWaitsForTheCounterThenShowsAndReloads() {
        set("admob_inter_priority", "1", "admob_inter_id", "inter-unit", "admob_inter_counter", "3");
        AdsManager.ShowInterstitialAd(activity);
        // Trace with admob_inter_counter 3: the counter goes 1 → 2 and an ad loads; the next call
        // takes it to 3; the third call shows the ad, resets the counter to 1 and loads a new one.
        assertEquals(2, AdsManager.counter);
        idle();
        InterstitialAd loaded = AdsManager.admobInterstitial;
        assertNotNull(loaded);

        AdsManager.ShowInterstitialAd(activity);
        assertEquals(3, AdsManager.counter);
        AdsManager.ShowInterstitialAd(activity);
        assertEquals(1, AdsManager.counter);
        idle();
        assertNotNull(AdsManager.admobInterstitial);
        assertNotSame(loaded, AdsManager.admobInterstitial);
    }
}
