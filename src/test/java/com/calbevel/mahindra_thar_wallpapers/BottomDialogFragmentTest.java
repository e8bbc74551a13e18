/*
 * Tests the timer bottom sheet. Tapping an option saves its time in milliseconds, shows a toast
 * and closes the sheet. Reopening the sheet highlights the saved option. The highlighted option is
 * recognised as the only option view that has a background.
 */
package com.calbevel.mahindra_thar_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BottomDialogFragmentTest {

    /**
     * Every selectable option view; highlighted scans all of them.
     */
    private static final int[] OPTIONS = {R.id.tv_no_time, R.id.tv_custom_time, R.id.tv_10_time,
            R.id.tv_15_time, R.id.tv_20_time, R.id.tv_30_time, R.id.tv_40_time, R.id.tv_1_hour,
            R.id.tv_2_hour, R.id.tv_3_hour, R.id.tv_4_hour, R.id.tv_8_hour};

    private ActivityOne activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ActivityOne.class).setup().get();
    }

    private BottomDialogFragment open() {
        BottomDialogFragment sheet = BottomDialogFragment.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "timer");
        // show commits the fragment asynchronously; idling creates its view before the test looks
        // it up.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private void tap(BottomDialogFragment sheet, int option) {
        sheet.requireView().findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each tap must also close the sheet.
        assertFalse(sheet.isAdded());
    }

    /** The option with a background is the highlighted one; -1 when none has. */
    private int highlighted(BottomDialogFragment sheet) {
        int found = -1;
        for (int option : OPTIONS) {
            if (sheet.requireView().findViewById(option).getBackground() != null) {
                // Fails if a second option has a background, so at most one option is ever
                // highlighted.
                assertEquals(-1, found);
                found = option;
            }
        }
        return found;
    }

    @Test
    public void presetSavesItsTimeClosesAndIsHighlightedNextTime() {
        tap(open(), R.id.tv_15_time);

        // 15 minutes × 60000 ms = 900000.
        assertEquals(900000, PreferenceManager.getlongvalue(activity));
        assertEquals("15 mint Timer Set on WallPaper Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.tv_15_time, highlighted(open()));
    }

    @Test
    public void unknownValueHighlightsNothingAndOffSavesZero() {
        // Five minutes (300000 ms) matches no option, so nothing should be highlighted.
        PreferenceManager.saveLongValue(activity, 5 * 60000);
        BottomDialogFragment sheet = open();
        assertEquals(-1, highlighted(sheet));

        tap(sheet, R.id.tv_no_time);

        // Off saves 0, the same value getlongvalue returns when nothing is saved.
        assertEquals(0, PreferenceManager.getlongvalue(activity));
        assertEquals("Timer OFF on WallPaper Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.tv_no_time, highlighted(open()));
    }
}
