/*
 * Collects the payment password for a transfer in or out. The amount arrives as the money extra,
 * and the direction is read from SecondAccountBackCardInfoActivity.FromRuOrChu. Submitting shows a
 * blocking progress dialog and posts the medium id, the amount in hundredths and the password to
 * the charge or withdrawal endpoint. On code 000 it opens the success screen, then finishes the
 * charge screen through its static instance and finishes itself. Other codes clear the password or
 * start device authorisation.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.MyDialog;
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 二类户转入转出：输入支付密码
 */
public class SecondAccountPwdCheckActivity extends BaseActivity {

    private String money;
    private EditText edPwd;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_pwd_check);
        // money is the yuan amount as text. It is shown unchanged in the title and parsed later in
        // change().
        money = getIntent().getStringExtra("money");
        ((TextView) findViewById(R.id.title_name)).setText("输入支付密码");
        ((TextView) findViewById(R.id.tvMoney)).setText(("Ru".equals(SecondAccountBackCardInfoActivity.FromRuOrChu) ? "转入" : "转出") + money + "元");
        edPwd = findViewById(R.id.edPwd);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            // A new dialog is made for each tap. It cannot be cancelled by the user, so only the
            // response callbacks dismiss it.
            dialog = MyDialog.getInstance(this);
            dialog.show();
            change();
        });
    }

    private void change() {
        Map<String, Object> map = new HashMap<>();
        map.put("mediumId", getSharedPreferences("userOpenAccountInfo", MODE_PRIVATE).getString("bindMediumid", ""));
        // Converts yuan to hundredths with rounding. For example, "12.5" becomes 1250.0, rounds to
        // 1250, and is sent as "1250". A null or non-numeric money throws before any request is
        // made.
        map.put("amount", String.valueOf(Math.round(Double.parseDouble(money) * 100)));
        map.put("payPwd", edPwd.getText().toString());
        Map<String, Object> map_params = new HashMap<>();
        map_params.put("params", map);
        // The direction picks the endpoint: "Ru" posts to secondCharge and any other value posts
        // to secondTiXian, matching the title text built in onCreate.
        OkGo.<String>post("Ru".equals(SecondAccountBackCardInfoActivity.FromRuOrChu) ? Urls.secondCharge : Urls.secondTiXian)
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(new Gson().toJson(map_params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        String code = (String) resultMap.get("code");
                        String msg = (String) resultMap.get("msg");
                        if ("000".equals(code)) {
                            startActivity(new Intent(SecondAccountPwdCheckActivity.this, SecondAccountChangeSuccessActivity.class).putExtra("money", money));
                            // Closes the amount-entry screen so that going back from the success
                            // screen skips it. This depends on
                            // SecondAccountChargeActivity.mInstance having been set.
                            SecondAccountChargeActivity.mInstance.finish();
                            finish();
                        } else if ("109".equals(code)) {
                            Utils.getDeviceAuth(SecondAccountPwdCheckActivity.this, msg);
                        } else {
                            // A rejected attempt clears the field, so the user retypes the whole
                            // password.
                            edPwd.setText("");
                            Toast.makeText(SecondAccountPwdCheckActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        Toast.makeText(SecondAccountPwdCheckActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
