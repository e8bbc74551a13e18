// Stand-in for the Unity Ads SDK, which no registry here serves: no network, no ad content.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {

    public enum UnityAdsLoadError { INVALID_ARGUMENT }

    public enum UnityAdsShowError { }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    /** Reports later, on the main looper: loaded when a placement id is given, else failed. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "No placement id");
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /** Logs the ad, then reports it started and completed, as if closed at once. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        Log.i("Ads", "Unity interstitial shown: " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
