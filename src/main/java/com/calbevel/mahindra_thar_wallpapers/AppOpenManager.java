/*
 * Keeps one app-open ad and shows it whenever the whole app process returns to the foreground. The
 * constructor subscribes to two sources. Activity callbacks keep currentActivity pointing at the
 * latest started or resumed activity. The process ON_START event calls onStart. onStart shows the
 * ad it holds over that activity, or starts fetchAd when it has no ad or no activity. A successful
 * load stores the ad in appOpenAd. Dismissing the ad clears it and fetches the next one, so each
 * ad is shown at most once.
 */
package com.calbevel.mahindra_thar_wallpapers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an Admob app-open ad each time the app comes to the foreground. ON_START reaches onStart
 * through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";

    /**
     * Used as the context for ad loads and for reading the ad unit id from preferences.
     */
    private final Application myApplication;
    /**
     * Package-private, and AppOpenManagerTest reads it; null until a load succeeds and again after
     * the ad is dismissed.
     */
    AppOpenAd appOpenAd;
    /**
     * The activity the ad is shown over; cleared when it is destroyed, so a dead activity is not
     * kept as the host.
     */
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /* Shows the loaded ad over the current activity; with none loaded, loads one. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad that is loaded but has no activity to show on is not kept: the else branch fetches
        // again, and the new ad replaces it.
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared before fetching, so an ON_START that comes before the next load
                    // finishes fetches again instead of reshowing the ad already shown.
                    appOpenAd = null;
                    fetchAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "The app open ad was shown.");
                }
            });
            // The callback is set before show because show reports its shown and dismissed events
            // through it.
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        // An unset key yields "" (see PreferenceManager), and the load then ends in
        // onAdFailedToLoad.
        String open_id = PreferenceManager.getPreLoginPreferences(myApplication, "admob_open_id");
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, open_id, adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                // Overwrites any ad already held; when two fetches overlap, the one that finishes
                // last wins.
                appOpenAd = ad;
                Log.i(TAG, "onAdLoaded App Open Admob");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No retry here; appOpenAd stays null, so the next ON_START fetches again.
                Log.i(TAG, "onFailed App Open Admob " + loadAdError.getMessage());
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked activity is cleared, so destroying a background activity leaves the
        // foreground one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
