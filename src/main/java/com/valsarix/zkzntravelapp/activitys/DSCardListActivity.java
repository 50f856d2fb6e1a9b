/*
 * Lists the city electronic cards and lets the user claim one, filling the loadList and
 * onItemClick hooks of BaseListActivity. Claiming takes two requests: an eligibility check whose
 * notice is shown in a confirm dialog, then the claim itself once confirmed, followed by a reload
 * of the list.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子卡办理：各城市的公交电子卡，未领取的可领卡
 */
public class DSCardListActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("电子卡办理");
    }

    @Override
    protected void loadList() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                for (Map card : (List<Map>) result) {
                    // Adds a display-only state field: "已领取" when isGet is "1", otherwise the
                    // claim label.
                    card.put("state", "1".equals(card.get("isGet")) ? "已领取" : "领取");
                }
                // The three key names are passed to showList as the fields to display.
                showList(result, "cardName", "notice", "state");
            }
        }.post(Urls.DSCardList, new HashMap<String, String>());
    }

    @Override
    protected void onItemClick(Map card) {
        final Map<String, String> p = new HashMap<>();
        // The same map, holding only cityCode, is used for both the check and the claim.
        p.put("cityCode", (String) card.get("cityCode"));
        //检查能否领卡，确认后领卡
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                new XPopup.Builder(DSCardListActivity.this).asConfirm("领取" + card.get("cardName"), (String) ((Map) result).get("notice"),
                        "取消", "领卡", () -> lingKa(p), null, false).show();
            }
        }.post(Urls.Base_Url_register_justify, p);
    }

    private void lingKa(Map<String, String> p) {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                Toast.makeText(DSCardListActivity.this, "领卡成功", Toast.LENGTH_SHORT).show();
                // Reloading lets the claimed card show its new state.
                loadList();
            }
        }.post(Urls.lingKaDS, p);
    }
}
