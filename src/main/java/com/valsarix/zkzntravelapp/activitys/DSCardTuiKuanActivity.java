/*
 * Refunds an electronic card's balance. The card id, balance and city code come from the extras,
 * and the balance is only displayed. The refund request sends the card id and city code, then
 * shows the amount returned in the response and closes the screen.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 电子卡退款，extras：CardId、Balance、CityCode
 */
public class DSCardTuiKuanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_card_tui_kuan);
        ((TextView) findViewById(R.id.title_name)).setText("退款");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTuiKuanMoney)).setText("可退金额：" + getIntent().getStringExtra("Balance") + "元");
        findViewById(R.id.btnTuiKuan).setOnClickListener(v -> tuiKuan());
    }

    private void tuiKuan() {
        Map<String, String> p = new HashMap<>();
        p.put("cardId", getIntent().getStringExtra("CardId"));
        p.put("cityCode", getIntent().getStringExtra("CityCode"));
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                // The returned result is printed as the refunded amount, so the message shows the
                // response figure rather than the displayed balance.
                Toast.makeText(DSCardTuiKuanActivity.this, "退款成功，" + result + "元将原路退回", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.post(Urls.DsCardRefund, p);
    }
}
