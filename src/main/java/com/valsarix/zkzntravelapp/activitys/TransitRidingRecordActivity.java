/*
 * Shows the user's ride records as a tappable list. loadList posts an empty request to the
 * ride-record endpoint and hands the result to the base list, naming the line, date and amount
 * fields to show. A tapped row opens the detail screen for that record.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 乘车记录
 */
public class TransitRidingRecordActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("乘车记录");
    }

    @Override
    protected void loadList() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "busLine", "rideDate", "realMoney");
            }
        }.post(Urls.RideRecord, new HashMap<>());
    }

    @Override
    protected void onItemClick(Map row) {
        // The cast expects recordId to be a String, so any other type throws ClassCastException. A
        // row without the key sends a null extra.
        startActivity(new Intent(this, TransitRidingInfoActivity.class).putExtra("recordId", (String) row.get("recordId")));
    }
}
