/*
 * Builds the card-opening page URL before WebViewActivity reads the url extra. item picks the week
 * or count card page, and any other value, including null, picks the month card page. The ticket
 * and loginId from logininfo and a stored cityCode are appended as query parameters, each empty
 * when unset.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 定制月卡、周卡、次卡的开卡页（item：月卡/周卡/次卡），带上登录信息和城市
 */
public class MonthWeekWebViewActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String item = getIntent().getStringExtra("item");
        String page = "周卡".equals(item) ? Urls.DingZhiTicket_WeekCard
                : "次卡".equals(item) ? Urls.DingZhiTicket_CiKaCard : Urls.DingZhiTicket_MonthCard;
        SharedPreferences logininfo = getSharedPreferences("logininfo", MODE_PRIVATE);
        String cityCode = getSharedPreferences("locaiton", MODE_PRIVATE).getString("cityCode", "");
        getIntent().putExtra("url", page + "?ticket=" + logininfo.getString("ticket", "") + "&cityCode=" + cityCode
                + "&loginId=" + logininfo.getString("loginId", "") + "&loginTerminal=1");
        super.onCreate(savedInstanceState);
    }
}
