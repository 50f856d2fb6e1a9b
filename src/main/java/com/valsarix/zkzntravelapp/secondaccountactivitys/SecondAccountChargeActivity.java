/*
 * Handles transferring money into or out of the second account. The direction comes from
 * SecondAccountBackCardInfoActivity.FromRuOrChu and sets the labels shown. On submit, the typed
 * amount is parsed and, for outgoing transfers, checked against the "money" extra. A loading
 * dialog is then shown while the payment-password endpoint is called. A "000" reply goes through
 * mHandler to start SecondAccountPwdCheckActivity with the typed amount. The dialog field is
 * shared between the click handler and the network callbacks.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.MyDialog;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class SecondAccountChargeActivity extends BaseActivity {

    public static final String TAG = "SecondAccountC";
    LinearLayout back;
    TextView titleName;
    TextView tvCard;
    RelativeLayout llCard;
    TextView TvMoneyRuOrChu;
    EditText EDzhuanRuChange;
    LinearLayout llZhuanRu;
    TextView tvHint;
    Button submitZhuanRu;
    public static SecondAccountChargeActivity mInstance;
    /**
     * fromRuOrChu is copied once in onCreate; bindMedium is the full card number and bindMediumid
     * the card id, both from "userOpenAccountInfo".
     */
    String bindMedium, fromRuOrChu, bindMediumid;
    /**
     * The displayed balance text from the previous screen, for example "123.45".
     */
    private String moneyCardYuE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_charge);
        ButterKnife.bind(this);
        mInstance = this;

        // The static must already be set by the caller; it defaults to "Ru".
        fromRuOrChu = SecondAccountBackCardInfoActivity.FromRuOrChu;

        SharedPreferences userOpenAccountInfo = getSharedPreferences("userOpenAccountInfo", MODE_PRIVATE);
        bindMediumid = userOpenAccountInfo.getString("bindMediumid", "");
        bindMedium = userOpenAccountInfo.getString("bindMedium", "");

        // Any value other than "Ru" or "Chu" leaves the layout's default labels in place.
        if (fromRuOrChu.equals("Ru")) {

            titleName.setText("转入");
            tvHint.setText("仅支持从绑定卡中转入");
            TvMoneyRuOrChu.setText("转入金额");
            submitZhuanRu.setText("确定转入");

        } else if (fromRuOrChu.equals("Chu")) {
            titleName.setText("转出");
            tvHint.setText("仅支持转出到绑定卡中");
            TvMoneyRuOrChu.setText("转出金额");
            submitZhuanRu.setText("确定转出");

        }
        moneyCardYuE = getIntent().getStringExtra("money");
        //卡号显示格式
        String cardHead = bindMedium.substring(0, 6);
        // bindMedium must hold at least 14 characters. For example, "6222021234567890123" shows as
        // "622202********90123": the first six characters, eight asterisks, then everything from
        // index 14 on.
        String cardTail = bindMedium.substring(14, bindMedium.length());
        tvCard.setText(cardHead + "********" + cardTail);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submitZhuanRu:
                double moneyInout;
                try {
                    // Empty or non-numeric input toasts a prompt built from the current amount
                    // label and breaks out of the switch without any request.
                    moneyInout = Double.parseDouble(EDzhuanRuChange.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入" + TvMoneyRuOrChu.getText(), Toast.LENGTH_SHORT).show();
                    break;
                }
                double moneyCardYuEDouble = Double.parseDouble(moneyCardYuE);


                // Only "Chu" checks the balance; transfers in skip it. For example, a balance of
                // 123.45 and an input of 200 compare as 12345 < 20000, so the shortfall toast is
                // shown.
                if (fromRuOrChu.equals("Chu") && moneyCardYuEDouble * 100 < moneyInout * 100) {
                    Toast.makeText(this, "当前卡可转余额不足", Toast.LENGTH_SHORT).show();

                } else {
                    // The dialog is shown before the request and dismissed in both onSuccess and
                    // onError.
                    dialog = MyDialog.getInstance(SecondAccountChargeActivity.this);
                    dialog.show();
                    justifyUserIsHasPwd();
                }
                break;
        }
    }

    /**
     * 判断用户是否设置过密码
     */
    private void justifyUserIsHasPwd() {

        // The body carries loginId, loginTerminal "1" and ticket under "params", and the same
        // session values also travel as headers along with cityCode.
        final Map<String, Object> params_QueryIsHasPwd = new HashMap<>();
        params_QueryIsHasPwd.put("loginId", mLoginId);
        params_QueryIsHasPwd.put("loginTerminal", "1");
        params_QueryIsHasPwd.put("ticket", mTicket);


        Map<String, Object> map_params = new HashMap<>();
        map_params.put("params", params_QueryIsHasPwd);
        String json = new Gson().toJson(map_params);

        OkGo.<String>post("https://api.example:9080/zkcx_api/perCenter/upDateSetupPayPassWord")
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("支付密码设置", "onSuccess: " + response.body());
                        // Dismissing first means every response branch below leaves the spinner
                        // closed.
                        dialog.dismiss();
                        Gson gson = new Gson();
                        Map resultMap = gson.fromJson(response.body(), Map.class);
                        final String code = (String) resultMap.get("code");
                        final String msg = (String) resultMap.get("msg");
                        // "101" only toasts the message. "000" continues to password verification,
                        // "109" goes to device authorisation, and any other code puts a prompt to
                        // set the payment password into tvHint.
                        if (code.equals("101")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(SecondAccountChargeActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (code.equals("000")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The handler handles the message later on the thread that
                                    // created it, which then opens the verification screen.
                                    mHandler.sendEmptyMessage(MESSAGE_YANZHENG);
                                }
                            });

                        } else if (code.equals("109")) {
                            Utils.getDeviceAuth(SecondAccountChargeActivity.this, msg);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvHint.setText("请设置支付密码");
                                    Toast.makeText(SecondAccountChargeActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SecondAccountChargeActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * This field is assigned in onViewClicked and dismissed from the request callbacks.
     */
    private Dialog dialog;//联网圈圈
    /**
     * This is a local message id for mHandler and is separate from the server's "101" response
     * code.
     */
    public static final int MESSAGE_YANZHENG = 101;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case MESSAGE_YANZHENG:
                    // Forwards the amount text exactly as typed, not the parsed double, so "50.5"
                    // arrives as "50.5".
                    startActivity(new Intent(SecondAccountChargeActivity.this, SecondAccountPwdCheckActivity.class).putExtra("money", EDzhuanRuChange.getText().toString()));
                    break;
            }
        }
    };

}
