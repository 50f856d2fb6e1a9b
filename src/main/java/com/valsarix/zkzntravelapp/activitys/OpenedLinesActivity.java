/*
 * Lists opened lines via showList with lineName, type and price. A row click opens the line detail
 * with that row's lineId.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 已开线路
 */
public class OpenedLinesActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("已开线路");
    }

    @Override
    protected void loadList() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "lineName", "type", "price");
            }
        }.post(Urls.GetHasOpenLineList, new HashMap<>());
    }

    @Override
    protected void onItemClick(Map row) {
        // The cast expects lineId to be a String; any other type throws ClassCastException. The
        // detail screen reads it with getStringExtra.
        startActivity(new Intent(this, TransitHasOpenLineInfoActivity.class).putExtra("lineId", (String) row.get("lineId")));
    }
}
