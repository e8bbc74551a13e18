package com.calbevel.mahindra_thar_wallpapers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in the SharedPreferences file "PreLoginPreferences": the wallpaper timer
 * under "wallpaper_timer", and the ad settings (network flags, ad unit ids, counters) as strings
 * under their own keys.
 */
public class PreferenceManager {

    static final String PREFERENCES_NAME = "PreLoginPreferences";
    static final String KEY_TIMER = "wallpaper_timer";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /* Saved wallpaper timer in milliseconds; 0 (off) when none is saved. */
    public static long getlongvalue(Context context) {
        return getPreferences(context).getLong(KEY_TIMER, 0);
    }

    public static void saveLongValue(Context context, long value) {
        getPreferences(context).edit().putLong(KEY_TIMER, value).apply();
    }

    /* An ad setting; "" when it is not set. */
    public static String getPreLoginPreferences(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }
}
