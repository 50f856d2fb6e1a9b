/*
 * Lets the user pick a recharge amount and a payment method, then places an order and starts the
 * chosen payment app. A click on btnReCharge validates the amount and calls chongZhi. A subclass
 * implements chongZhi by calling order with its own endpoint. order adds payType, and on a result
 * pay either runs Alipay on a background thread or sends a WeChat PayReq. The validated amount is
 * kept in money so the WeChat branch can save it.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.MyApp;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;

import java.util.Map;

/**
 * 充值页的共同部分：金额（五个价格之一或输入）、支付方式（支付宝、微信）和调起支付。
 * 到账以服务端收到的支付通知为准。
 */
public abstract class BaseChongZhiActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;
    EditText editChange;
    LinearLayout llAliy;
    LinearLayout llAliClicked;
    RelativeLayout AliPay;
    LinearLayout llWeiXin;
    LinearLayout llWeixinClicked;
    RelativeLayout weixinPay;
    Button btnReCharge;
    TextView tvOnePrice;
    TextView tvTwoPrice;
    TextView tvThreePrice;
    LinearLayout llOne;
    TextView tvFourPrice;
    TextView tvFivePrice;
    LinearLayout llTwo;
    LinearLayout llChongZhi;
    ImageView ivClickedAli;
    ImageView ivClickedWeixin;

    /**
     * Holds 支付宝 or 微信; onCreate sets it to 支付宝 before any click can happen.
     */
    String payType;
    /**
     * The preset price view that is currently highlighted, or null if none has been tapped yet.
     */
    private TextView checkedPrice;
    /**
     * Amount of the last order started; only the WeChat branch of pay reads it.
     */
    private String money;

    protected abstract int layoutId();

    /** 向服务端下单（order） */
    protected abstract void chongZhi(String money);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // choosePayType touches the checkmark views, so it runs after binding.
        ButterKnife.bind(this);
        choosePayType("支付宝");
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.AliPay:
                choosePayType("支付宝");
                break;
            case R.id.weixinPay:
                choosePayType("微信");
                break;
            case R.id.tvOnePrice:
            case R.id.tvTwoPrice:
            case R.id.tvThreePrice:
            case R.id.tvFourPrice:
            case R.id.tvFivePrice:
                // Only one preset stays highlighted, because the previous one is cleared first.
                if (checkedPrice != null) {
                    checkedPrice.setSelected(false);
                }
                checkedPrice = (TextView) v;
                checkedPrice.setSelected(true);
                // Clearing the input makes the tapped preset the amount used, since typed text
                // takes priority at submit.
                editChange.setText("");
                break;
            case R.id.btnReCharge:
                //输入的金额优先
                String money = editChange.getText().toString().trim();
                if (money.isEmpty() && checkedPrice != null) {
                    // Preset labels end in 元, which is stripped before parsing; for example, 50元
                    // gives 50.
                    money = checkedPrice.getText().toString().replace("元", "");
                }
                double jine;
                try {
                    jine = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    // Text that cannot be parsed counts as zero and gets the same toast as an
                    // empty amount.
                    jine = 0;
                }
                // The amount is checked first; WeChat installation is checked only when WeChat is
                // the chosen method.
                if (jine <= 0) {
                    Toast.makeText(this, "请选择或输入充值金额", Toast.LENGTH_SHORT).show();
                } else if ("微信".equals(payType) && !MyApp.api.isWXAppInstalled()) {
                    Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    // The entered string itself, not the parsed double, is stored and sent, so
                    // input 10.5 goes out as 10.5.
                    this.money = money;
                    chongZhi(money);
                }
                break;
        }
    }

    private void choosePayType(String type) {
        payType = type;
        // Only the chosen method's checkmark is visible; INVISIBLE keeps the hidden one's space in
        // the layout.
        ivClickedAli.setVisibility("支付宝".equals(type) ? View.VISIBLE : View.INVISIBLE);
        ivClickedWeixin.setVisibility("微信".equals(type) ? View.VISIBLE : View.INVISIBLE);
    }

    /** 下单，成功后调起支付 */
    void order(String url, Map<String, String> p) {
        // payType is written into the caller's map, so p is changed in place.
        p.put("payType", payType);
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                pay((Map) result);
            }
        }.post(url, p);
    }

    private void pay(Map order) {
        if ("支付宝".equals(payType)) {
            // The Alipay branch needs the server's orderInfo string; the WeChat branch reads
            // partnerId, prepayId, nonceStr, timeStamp, sign and orderNo instead.
            final String orderInfo = (String) order.get("orderInfo");
            // 必须异步调用
            new Thread(() -> {
                // payV2 blocks until the Alipay flow ends, so the result is handed back with
                // runOnUiThread before any toast.
                final Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
                runOnUiThread(() -> {
                    // Only resultStatus 9000 counts as paid and closes the screen; any other
                    // status only shows a toast.
                    if ("9000".equals(result.get("resultStatus"))) {
                        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
                    }
                });
            }).start();
        } else {
            PayReq payRequest = new PayReq();
            payRequest.appId = "YOUR_WECHAT_APP_ID";
            payRequest.partnerId = (String) order.get("partnerId");
            payRequest.prepayId = (String) order.get("prepayId");
            payRequest.nonceStr = (String) order.get("nonceStr");
            payRequest.timeStamp = (String) order.get("timeStamp");
            // Sign=WXPay is the fixed package value the WeChat SDK uses for app payment.
            payRequest.packageValue = "Sign=WXPay";
            payRequest.sign = (String) order.get("sign");
            // 保存订单编号和总金额，微信支付结果页显示
            getSharedPreferences("weixinPay", MODE_PRIVATE).edit().putString("jine", money)
                    .putString("orderid", (String) order.get("orderNo")).commit();
            // The amount and order number were written with commit, synchronously, before this
            // request, so the screen that shows the WeChat result can already read jine and
            // orderid.
            MyApp.api.sendReq(payRequest);
        }
    }
}
