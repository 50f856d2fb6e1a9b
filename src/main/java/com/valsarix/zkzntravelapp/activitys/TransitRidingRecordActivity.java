package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 乘车记录
 */
public class TransitRidingRecordActivity extends TransitListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("乘车记录", Urls.RideRecord, new String[]{"busLine", "rideDate", "realMoney"},
                TransitRidingInfoActivity.class, "recordId");
    }
}
