/*
 * Loads the balance transaction list and, in a separate request, the income and expense totals
 * shown in the header. loadList runs both on each onResume. A row click opens
 * ChangeDealInfoActivity with that row.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 余额交易记录和合计，点击看交易详情
 */
public class ChangeDealRecordActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("交易记录");
    }

    @Override
    protected void loadList() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "dealType", "createTime", "money");
            }
        }.post(Urls.GetUserYuEDealList, new HashMap<String, String>());
        // The two requests are independent, so the header and the list can fill in either order.
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                Map total = (Map) result;
                // income is shown as the recharge total and expend as the withdrawal total, each
                // followed by 元.
                tvHeader.setText("充值合计：" + total.get("income") + "元  提现合计：" + total.get("expend") + "元");
            }
        }.post(Urls.GetUserYuEDealJinE, new HashMap<String, String>());
    }

    @Override
    protected void onItemClick(Map deal) {
        startWithMap(ChangeDealInfoActivity.class, deal);
    }
}
