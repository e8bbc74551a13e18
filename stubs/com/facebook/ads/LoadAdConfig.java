// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no ad content.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Built by an ad's buildLoadAdConfig(): the listener that its load reports to. */
public class LoadAdConfig<ListenerT extends AdListener> {

    ListenerT listener;

    public LoadAdConfig<ListenerT> withAdListener(ListenerT listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<ListenerT> build() {
        return this;
    }

    /** Reports later, on the main looper: loaded when a placement id is given, else an error. */
    void load(Ad ad, String placementId, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No placement id"));
            } else {
                onLoaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
