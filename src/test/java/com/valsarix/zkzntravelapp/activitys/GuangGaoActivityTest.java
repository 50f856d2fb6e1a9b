/*
 * Tests the ad-hiding switch. Choosing a duration stores the day count and the time of choice in
 * the guanggaotime preferences, and on each open the switch reads them to decide whether the
 * period is still running. pick answers the latest dialog and then idles the main looper, so the
 * click handler finishes before the preferences are read.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Switch;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class GuangGaoActivityTest extends AppTest {

    private Switch open() {
        // Each call builds a new screen, so the switch state comes only from the stored
        // preferences.
        return Robolectric.setupActivity(GuangGaoActivity.class).findViewById(R.id.isswitch);
    }

    private void pick(int position) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void picking30DaysIsSavedAndShownOnWhenReopened() {
        Switch s = open();
        assertFalse(s.isChecked());
        s.performClick();
        // Item 1 of the duration dialog stores 30 days and the current time, which must lie within
        // the last minute.
        pick(1);
        assertEquals("30", prefs("guanggaotime").getString("gaunggaotianshu", ""));
        assertTrue(System.currentTimeMillis() - prefs("guanggaotime").getLong("gaunggaoshijian", -1) < 60000);
        Switch reopened = open();
        assertTrue(reopened.isChecked());
        // Tapping an on switch turns it off, and a new screen then reads it as off.
        reopened.performClick();
        assertFalse(open().isChecked());
    }

    @Test
    public void expired7DaysShowsOffAndCancelLeavesItOff() {
        // Stores a 7-day choice made 8 days ago. The period has run out, so the switch opens off.
        long eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 3600 * 1000;
        prefs("guanggaotime").edit().putLong("gaunggaoshijian", eightDaysAgo).putString("gaunggaotianshu", "7").commit();
        Switch s = open();
        assertFalse(s.isChecked());
        s.performClick();
        // Item 3 leaves both the switch and the stored timestamp unchanged.
        pick(3);
        assertFalse(s.isChecked());
        assertEquals(eightDaysAgo, prefs("guanggaotime").getLong("gaunggaoshijian", -1));
        assertFalse(open().isChecked());
    }
}
