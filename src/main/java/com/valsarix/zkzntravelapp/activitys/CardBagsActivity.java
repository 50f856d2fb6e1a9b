/*
 * Lists the user's cards from CardList, showing each card's name, number and balance on its row.
 * The detail screen opened on a click depends on cardType.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡包：月卡、周卡、次卡打开卡包详情，电子卡（cardType 0）打开电子卡详情
 */
public class CardBagsActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("卡包");
    }

    @Override
    protected void loadList() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "cardName", "cardNo", "cardBalance");
            }
        }.post(Urls.CardList, new HashMap<String, String>());
    }

    @Override
    protected void onItemClick(Map card) {
        // Gson delivers cardType as a Double. A value of 0 opens the electronic-card screen with
        // only the id; any other value passes the whole row through startWithMap.
        if (((Double) card.get("cardType")).intValue() == 0) {
            startActivity(new Intent(this, CardBagsDSInfoActivity.class).putExtra("id", (String) card.get("id")));
        } else {
            startWithMap(CardBagsInfoActivity.class, card);
        }
    }
}
