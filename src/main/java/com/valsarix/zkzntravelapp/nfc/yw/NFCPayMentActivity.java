/*
 * Lets the user pick a recharge amount, creates an order for it on the server, and pays it through
 * PayTask on a worker thread. The payment result comes back to mHandler on the main thread. On
 * success the handler starts the write-card screen with the order number, the amount and the
 * success-screen class, all chosen by the subclass. pay stores orderNo and orderMoney before the
 * payment starts, so the handler can read them later.
 */
package com.valsarix.zkzntravelapp.nfc.yw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.common.ContentManager;
import com.valsarix.zkzntravelapp.nfc.utils.Utils;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 充值：选择金额下单（Urls.NFC_RECORD），支付宝支付成功后去写卡；各城市的充值界面继承本类，
 * 给出本城市的写卡界面和充值成功界面
 */
public abstract class NFCPayMentActivity extends BaseActivity {
    /** 可选的充值金额（分） */
    private static final int[] MONEYS = {1000, 2000, 5000, 10000};
    public static final int SDK_PAY_FLAG = 1;
    public TextView tvTitle;
    public ListView lvOrder;
    private String orderNo;
    private String orderMoney;

    /** 支付成功后带上订单去写卡 */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            // Only resultStatus "9000" counts as paid; any other value, including a missing one,
            // leaves the user on this screen.
            if (!"9000".equals(result.get("resultStatus"))) {
                Toast.makeText(NFCPayMentActivity.this, "支付未完成", Toast.LENGTH_SHORT).show();
                return;
            }
            ContentManager.getInstance().setPayType("02");
            Intent intent = new Intent(NFCPayMentActivity.this, writeCardActivity());
            intent.putExtra("orderno", orderNo);
            intent.putExtra("orderMoney", orderMoney);
            // The Class itself goes in as a Serializable extra, and NFCWriteCardActivity reads it
            // back to open the success screen.
            intent.putExtra("succ", rechargeSuccActivity());
            startActivity(intent);
            // Finishing removes this screen, so Back from the write-card screen does not return to
            // an already paid order.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_payment);
        ButterKnife.bind(this);
        tvTitle.setText("充值");
        List<String> items = new ArrayList<>();
        for (int money : MONEYS) {
            items.add("充值" + Utils.fen2Yuan(String.valueOf(money)) + "元");
        }
        lvOrder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        // Positions match MONEYS because the items were built in its order, so tapping the third
        // row orders 5000 fen.
        lvOrder.setOnItemClickListener((parent, view, position, id) -> createOrder(MONEYS[position]));
    }

    /** 返回 */
    public void onClick() {
        finish();
    }

    protected abstract Class<?> writeCardActivity();

    protected abstract Class<?> rechargeSuccActivity();

    private void createOrder(final int money) {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                Map<String, Object> order = (Map<String, Object>) result;
                // The server reply must carry orderNo and orderInfo. The money is passed on in fen
                // as text, so 5000 becomes "5000".
                pay((String) order.get("orderNo"), String.valueOf(money), (String) order.get("orderInfo"));
            }
        }.post(Urls.NFC_RECORD, Collections.singletonMap("money", money));
    }

    /** 支付宝支付，结果交给 mHandler */
    private void pay(String orderNo, String money, final String orderInfo) {
        this.orderNo = orderNo;
        this.orderMoney = money;
        // payV2 blocks until the payment ends, so it runs off the main thread and only its result
        // is posted back.
        new Thread(() -> {
            Map<String, String> result = new PayTask(NFCPayMentActivity.this).payV2(orderInfo, true);
            mHandler.obtainMessage(SDK_PAY_FLAG, result).sendToTarget();
        }).start();
    }
}
