package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.valsarix.zkzntravelapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DingZhiCodeActivityTest extends TransitTest {

    private Activity open(String cityCode) {
        login();
        prefs("locaiton").edit().putString("cityCode", cityCode).commit();
        Activity a = Robolectric.buildActivity(DingZhiCodeActivity.class,
                new Intent().putExtra("flag", "定制码").putExtra("ticketId", "T100")).setup().get();
        settle();
        return a;
    }

    @Test
    public void ticketCodeShowsItsLine() {
        Activity a = open("410600");
        assertNotNull(((ImageView) a.findViewById(R.id.qrCode)).getDrawable());
        assertEquals("D1 上班专线", text(a, R.id.tv_line));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llQRCode).getVisibility());
    }

    @Test
    public void cityWithoutCustomBusSaysSo() {
        Activity a = open("411100");
        assertEquals(View.VISIBLE, a.findViewById(R.id.llCityNotOpen).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llAllView).getVisibility());
    }
}
