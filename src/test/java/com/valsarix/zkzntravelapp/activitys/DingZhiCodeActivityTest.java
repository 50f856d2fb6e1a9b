/*
 * Tests the custom-bus ticket screen that the web page opens through the bridge call JumpQrCode.
 * The city code stored in the locaiton preferences decides whether it shows the ticket's QR code
 * and line or a city-not-open notice.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.valsarix.zkzntravelapp.R;

import org.junit.Test;

public class DingZhiCodeActivityTest extends TransitTest {

    /**
     * Logs in, stores the city code, opens the 定制公交 web page, calls the bridge with ticket T100
     * and follows the screen it starts.
     */
    private Activity open(String cityCode) throws Exception {
        login();
        prefs("locaiton").edit().putString("cityCode", cityCode).commit();
        WebViewActivity web = WebViewActivityTest.open("定制公交");
        WebViewActivityTest.bridge(web).JumpQrCode("T100");
        return follow(web);
    }

    @Test
    public void ticketCodeShowsItsLine() throws Exception {
        // City 410600 has custom buses, so the QR code is drawn and the line name is shown.
        Activity a = open("410600");
        assertNotNull(((ImageView) a.findViewById(R.id.qrCode)).getDrawable());
        assertEquals("D1 上班专线", text(a, R.id.tv_line));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llQRCode).getVisibility());
    }

    @Test
    public void cityWithoutCustomBusSaysSo() throws Exception {
        // City 411100 has no custom bus, so only the not-open view is visible.
        Activity a = open("411100");
        assertEquals(View.VISIBLE, a.findViewById(R.id.llCityNotOpen).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llAllView).getVisibility());
    }
}
