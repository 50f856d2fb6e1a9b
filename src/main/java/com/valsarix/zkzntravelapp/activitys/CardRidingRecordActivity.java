/*
 * Lists the rides for one card: the id extra is posted as cardId, and each row shows the line, the
 * ride time and the fare.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 乘车记录（月卡、周卡、次卡），extras：id 卡id，cardName 卡名
 */
public class CardRidingRecordActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName(getIntent().getStringExtra("cardName") + "乘车记录");
    }

    /**
     * A subclass can point this screen at another record endpoint by overriding this method.
     */
    protected String recordUrl() {
        return Urls.UseCardRidingRecord;
    }

    @Override
    protected void loadList() {
        Map<String, String> p = new HashMap<>();
        // The card is chosen only by the id extra of the launching intent.
        p.put("cardId", getIntent().getStringExtra("id"));
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "lineName", "rideTime", "money");
            }
        }.post(recordUrl(), p);
    }
}
