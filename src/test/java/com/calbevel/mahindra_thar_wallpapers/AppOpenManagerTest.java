/*
 * Runs an end-to-end test with "admob_open_id" saved. The first activity start loads an app-open
 * ad. After the app stops and restarts, that ad is shown, which is seen through the log line its
 * show writes. Dismissing it then loads a different ad.
 */
package com.calbevel.mahindra_thar_wallpapers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void loadsOnFirstStartAndShowsWhenTheAppComesBack() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences(PreferenceManager.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putString("admob_open_id", "open-unit").commit();
        // Runs the provider that starts ProcessLifecycleOwner, so its ON_START events reach
        // AppOpenManager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        ActivityController<ActivityOne> controller = Robolectric.buildActivity(ActivityOne.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd loaded = application.appOpenManager.appOpenAd;
        assertNotNull(loaded);

        controller.pause().stop();
        // The process-level stop arrives only after a short delay once the last activity stops;
        // idling a second lets it fire, so the restart counts as the app coming back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("AdMob AppOpenAd shown: open-unit")));
        // Shows that dismissal cleared the shown ad and that a fresh one was fetched.
        assertNotSame(loaded, application.appOpenManager.appOpenAd);

        // Ends the activity and lets the delayed process stop run.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
