package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 已开线路
 */
public class OpenedLinesActivity extends TransitListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("已开线路", Urls.GetHasOpenLineList, new String[]{"lineName", "type", "price"},
                TransitHasOpenLineInfoActivity.class, "lineId");
    }
}
