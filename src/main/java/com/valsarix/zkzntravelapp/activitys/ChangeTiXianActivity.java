/*
 * Lets the user withdraw money from the account balance. On creation it fetches the withdrawable
 * balance and shows it. The button reads the typed amount, rejects an empty entry and posts it,
 * closing the screen once the request reports success.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 余额提现，不能超过余额
 */
public class ChangeTiXianActivity extends BaseActivity {
    private EditText editTiXian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ti_xian);
        ((TextView) findViewById(R.id.title_name)).setText("提现");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        editTiXian = findViewById(R.id.editTiXian);
        findViewById(R.id.btnTiXian).setOnClickListener(v -> tiXian());
        // The balance request is sent with an empty parameter map, and whatever value the callback
        // receives is printed between the label and the currency unit.
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                ((TextView) findViewById(R.id.tvTiXianBalance)).setText("可提现余额：" + result + "元");
            }
        }.post(Urls.GetUserYuE, new HashMap<String, String>());
    }

    private void tiXian() {
        String money = editTiXian.getText().toString().trim();
        // Only emptiness is checked here; a value such as "12.5" is sent unchanged as the money
        // parameter.
        if (money.isEmpty()) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> p = new HashMap<>();
        p.put("money", money);
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                // The screen closes only in onResult, so it stays open when the request fails.
                Toast.makeText(ChangeTiXianActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.post(Urls.ZhangHuTiXian, p);
    }
}
