/*
 * Drives the transit route search screen that the app opens for its transfer function, with a
 * location saved in the SPLocation preferences, and checks the page URLs that the followed web
 * view loads. Each step goes through dispatch, click and follow from TransitTest, so each tap
 * settles before the next assertion and each followed screen is built from the intent the previous
 * screen started.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TrafficTransferSearchActivityTest extends TransitTest {
    private Activity a;

    /** The route search as the app opens it, at a known location (set after the app's start, which saves its own). */
    @Before
    public void open() throws Exception {
        a = dispatch("公交换乘");
        prefs("SPLocation").edit().putString("Latitude", "35.75").putString("Longitude", "114.29")
                .putString("xiangxidizhi", "河南省鹤壁市淇滨区华夏南路").putString("locationCity", "鹤壁市").commit();
    }

    /**
     * Reads the URL last handed to the web view inside the followed screen; the cast needs the
     * followed screen to be a WebViewActivity.
     */
    private static String loaded(Activity web) {
        return shadowOf((android.webkit.WebView) ((WebViewActivity) web).wvContent.getView()).getLastLoadedUrl();
    }

    @Test
    public void searchNeedsAnEndAndLoadsTheTransferPage() throws Exception {
        assertTrue(a.findViewById(R.id.tv_transit).isSelected());
        click(a, R.id.iv_search);
        // With the destination empty, the search stops at a toast and starts no screen.
        assertEquals("请输入终点", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.edit_destination)).setText("火车站");
        // Swapping puts the typed destination at the start and the user's own location at the end,
        // as the start and end parameters of the loaded URL show.
        click(a, R.id.iv_change);
        click(a, R.id.iv_search);
        // lng and lat come from the preferences set in open, and cityName comes from locationCity.
        assertEquals("https://api.travelapp.example:9080/modular/gjhc/routerLine.html?lng=114.29&lat=35.75&cityName=鹤壁市"
                + "&start=火车站&end=我的位置", loaded(follow(a)));
    }

    @Test
    public void homeShortcutAsksToSetHomeAndCompanyThenRoutesThere() throws Exception {
        click(a, R.id.tv_home_address);
        Activity setting = follow(a);
        click(setting, R.id.tv_set_home);
        assertEquals("河南省鹤壁市淇滨区华夏南路", text(setting, R.id.tv_home));
        click(setting, R.id.tv_go);
        assertEquals("请先设置家和公司的地址", ShadowToast.getTextOfLatestToast());
        // Changing the saved address and latitude before setting the company makes the company
        // differ from home, so the URL carries companyLatitude 35.70 against homeLatitude 35.75.
        prefs("SPLocation").edit().putString("xiangxidizhi", "鹤壁市开发区").putString("Latitude", "35.70").commit();
        click(setting, R.id.tv_set_company);
        click(setting, R.id.tv_go);
        String page = loaded(follow(setting));
        assertTrue(page, page.startsWith("https://api.travelapp.example:9080/modular/quickFunction/quickFunction_bus.html?companyLatitude=35.70"
                + "&homeLatitude=35.75&companyAddress=鹤壁市开发区&locationLatitude=35.70&locationLongitude=114.29"));

        // Resuming the search screen makes it read again the home address that the setting screen
        // stored.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        assertEquals("河南省鹤壁市淇滨区华夏南路", text(a, R.id.tv_home_address));
        click(a, R.id.tv_home_address);
        // With a home set, the shortcut no longer opens the setting screen; it routes from the
        // user's location to home.
        assertTrue(loaded(follow(a)).endsWith("&start=我的位置&end=河南省鹤壁市淇滨区华夏南路"));
    }
}
