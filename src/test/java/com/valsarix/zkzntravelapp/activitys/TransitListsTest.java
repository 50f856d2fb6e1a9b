/*
 * Opens the opened-lines list and the ride-records list through the function dispatcher, taps the
 * second row of each and checks the detail screen each one starts. It also builds the line detail
 * directly with a line id the stub does not know, and checks its toast and its empty panel.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valsarix.zkzntravelapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TransitListsTest extends TransitTest {

    /** Opens the list of item, taps a row and opens the screen it starts. */
    private Activity openRow(String item, int row) throws Exception {
        Activity a = dispatch(item);
        // row is a position in the list view; performItemClick runs the list's item listener,
        // which starts the detail screen that follow then builds.
        shadowOf((ListView) a.findViewById(R.id.listView)).performItemClick(row);
        return follow(a);
    }

    @Test
    public void openedLinesShowTheCityLinesAndALineDetail() throws Exception {
        Activity line = openRow("已开线路", 1);
        assertEquals("7路", text(line, R.id.tv_lineName));
        assertEquals("东站", text(line, R.id.startPoint));
        assertEquals("3站", text(line, R.id.tv_stationsum));
        assertEquals(3, ((ListView) line.findViewById(R.id.lv)).getAdapter().getCount());

        // Builds the screen directly with an id the stub does not know, skipping the list.
        Activity missing = Robolectric.buildActivity(TransitHasOpenLineInfoActivity.class, new Intent().putExtra("lineId", "L3x")).setup().get();
        settle();
        assertEquals("线路不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, missing.findViewById(R.id.rlEmpty).getVisibility());
    }

    @Test
    public void rideRecordsOpenARideWithOnlyItsReductionsShown() throws Exception {
        login();
        Activity ride = openRow("乘车记录", 1);
        assertEquals("- 1.50", text(ride, R.id.tv_costNum));
        assertEquals("7路", text(ride, R.id.tv_ridingRoute));
        assertEquals(View.VISIBLE, ride.findViewById(R.id.rl_gonghui_reduce).getVisibility());
        // Only the reductions that the ride's record holds are shown; the other reduction row is
        // hidden.
        assertEquals(View.GONE, ride.findViewById(R.id.rl_company_reduce).getVisibility());
    }
}
