// Stand-in for the StartApp SDK, which no registry here serves: no network, no ad content.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.view.View;

/** A banner: a plain view. */
public class Banner extends View {

    public Banner(Activity activity) {
        super(activity);
    }
}
