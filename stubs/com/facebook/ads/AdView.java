// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network, no ad content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain view. */
public class AdView extends View implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        config.load(this, placementId, () -> {
        });
    }
}
