/*
 * Builds the real-time bus URL from the stored city code, longitude and latitude (each empty when
 * unset) and puts it in the url extra before WebViewActivity's onCreate reads it.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 实时公交（item="实时公交"）：所在城市和定位处的实时公交页
 */
public class RealTimeBusWebViewActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences location = getSharedPreferences("SPLocation", MODE_PRIVATE);
        String cityCode = getSharedPreferences("locaiton", MODE_PRIVATE).getString("cityCode", "");
        getIntent().putExtra("url", Urls.RealTransit + "?cityCode=" + cityCode + "&longitude=" + location.getString("Longitude", "")
                + "&latituede=" + location.getString("Latitude", "") + "&loginTerminal=1");
        super.onCreate(savedInstanceState);
    }
}
