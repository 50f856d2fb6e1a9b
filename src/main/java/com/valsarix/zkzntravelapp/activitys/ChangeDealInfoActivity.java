/*
 * Shows one balance transaction: order number, type, amount, payment method and time. The
 * transaction is passed in the map extra as a SerializableMap.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.SerializableMap;

import java.util.Map;

/**
 * 交易详情，extras：Bundle map 为该笔交易
 */
public class ChangeDealInfoActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;
    TextView tvRandomNo;
    RelativeLayout rlRandom;
    TextView tvDealType;
    RelativeLayout rlDealType;
    TextView tvDealPrice;
    RelativeLayout rlDealPrice;
    TextView tvPayType;
    RelativeLayout rlPayType;
    TextView tvTime;
    RelativeLayout rlTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_deal_info);
        ButterKnife.bind(this);
        titleName.setText("交易详情");
        // Reads the row that ChangeDealRecordActivity passes through startWithMap.
        Map deal = ((SerializableMap) getIntent().getExtras().get("map")).getMap();
        // Appending an empty string turns each value into text, including numbers that Gson
        // decoded as Double; for example, money 20 shows as 20.0元.
        tvRandomNo.setText(deal.get("orderNo") + "");
        tvDealType.setText(deal.get("dealType") + "");
        tvDealPrice.setText(deal.get("money") + "元");
        tvPayType.setText(deal.get("payType") + "");
        tvTime.setText(deal.get("createTime") + "");
    }

    /**
     * Any click bound to this method closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
