/*
 * Monthly bill list built on BaseListActivity. The month field holds the month being shown,
 * starting at the current one. Each loadList posts it as yyyy-MM to two endpoints: one fills the
 * list, the other writes the recharge total into the header. The previous and next buttons shift
 * the month and reload.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.view.View;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 月账单：一个月的充值、退款明细和充值合计，可切换上月、下月
 */
public class MonthBillActivity extends BaseListActivity {
    private final Calendar month = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("月账单");
        findViewById(R.id.tvPrev).setVisibility(View.VISIBLE);
        findViewById(R.id.tvNext).setVisibility(View.VISIBLE);
        findViewById(R.id.tvPrev).setOnClickListener(v -> changeMonth(-1));
        findViewById(R.id.tvNext).setOnClickListener(v -> changeMonth(1));
    }

    private void changeMonth(int amount) {
        // Calendar.add rolls over the year, so stepping back from January lands on December of the
        // previous year.
        month.add(Calendar.MONTH, amount);
        loadList();
    }

    @Override
    protected void loadList() {
        // Final local so the header callback shows the month that was requested, even if the user
        // switches months before the answer arrives.
        final String monthText = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(month.getTime());
        Map<String, String> params = new HashMap<>();
        params.put("month", monthText);
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "type", "createTime", "money");
            }
        }.post(Urls.GetMonthBill, params);
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                tvHeader.setText(monthText + " 充值合计：" + result + "元");
            }
        }.post(Urls.GetTotalMoney, params);
    }
}
