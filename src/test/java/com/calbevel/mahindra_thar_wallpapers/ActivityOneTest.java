/*
 * Checks that ActivityOne puts its "info" intent extra into txtInfo, and shows empty text when the
 * extra is absent.
 */
package com.calbevel.mahindra_thar_wallpapers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityOneTest {

    /**
     * Builds and sets up a fresh activity on each call, so each intent is shown on a new view.
     */
    private String shownInfo(Intent intent) {
        ActivityOne activity = Robolectric.buildActivity(ActivityOne.class, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.txtInfo)).getText().toString();
    }

    @Test
    public void showsTheInfoExtraOrNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityOne.class);
        assertEquals("", shownInfo(intent));
        // putExtra changes and returns the same intent; the first assertion has already run
        // without the extra.
        assertEquals("Set a wallpaper timer", shownInfo(intent.putExtra("info", "Set a wallpaper timer")));
    }
}
