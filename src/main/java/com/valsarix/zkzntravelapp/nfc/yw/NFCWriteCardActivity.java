/*
 * Loads a paid order onto the card in two passes. The first pass runs NFCRechargeRequest with no
 * command and returns the card number, a random value and the card type. getCreditApdu posts
 * these, with the order number, to rechargeUrl() and runs the server's command as a second pass.
 * When a pass reports loaded, the success screen named by the "succ" extra opens with the order,
 * card number, new balance, time and amount.
 */
package com.valsarix.zkzntravelapp.nfc.yw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.exception.OpenChannelException;
import com.valsarix.zkzntravelapp.nfc.tech.ApduResponse;
import com.valsarix.zkzntravelapp.nfc.tech.NFCRechargeRequest;
import com.valsarix.zkzntravelapp.nfc.utils.Utils;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 写卡：订单支付后再次贴卡，由后台（Urls.NFC_URL）下发圈存指令写入卡片，成功后打开充值成功界面。
 * 没有单独写卡界面的城市直接使用本界面，有的城市继承本类
 */
public class NFCWriteCardActivity extends BaseNFCActivity {
    public TextView txtNotice;
    private String orderNo;
    private String orderMoney;
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_card);
        // 有写卡界面的城市由绑定取得这些控件，通用写卡界面没有绑定
        ButterKnife.bind(this);
        txtNotice = findViewById(R.id.tv_card_prompt);
        ((TextView) findViewById(R.id.title_name)).setText("写卡");
        findViewById(R.id.back).setOnClickListener(this::onViewClicked);
        txtNotice.setText("订单已支付，请将卡片贴近手机背面写卡，写卡完成前请勿移开卡片");
        orderNo = getIntent().getStringExtra("orderno");
        orderMoney = getIntent().getStringExtra("orderMoney");
    }

    public void onViewClicked(View view) {
        finish();
    }

    protected String rechargeUrl() {
        return Urls.NFC_URL;
    }

    /**
     * Each tap restarts from the first pass, because onConnected always sends a request with no
     * command; this is also how a failed write is retried.
     */
    @Override
    protected void onCardTouch() {
        try {
            mNFCApduExecutor.connect(2);
        } catch (OpenChannelException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(int requestType) {
        txtNotice.setText("正在写卡，请勿移开卡片");
    }

    @Override
    public void onConnected(int requestType) {
        mNFCApduExecutor.runApdu(new NFCRechargeRequest(orderMoney, null));
    }

    @Override
    public void onCompleted(ApduResponse response) {
        NFCRechargeRequest result = (NFCRechargeRequest) response;
        // Not yet loaded means this was the first pass, so its card number is kept for the success
        // screen and the server is asked for the command.
        if (!result.loaded) {
            cardNo = result.cardNo;
            getCreditApdu(result);
            return;
        }
        Intent intent = new Intent(this, (Class<?>) getIntent().getSerializableExtra("succ"));
        intent.putExtra("orderno", orderNo);
        intent.putExtra("cardno", cardNo);
        intent.putExtra("balance", Utils.fen2Yuan(result.balance));
        // Local time of the write, in the pattern yyyy-MM-dd HH:mm:ss.
        intent.putExtra("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        intent.putExtra("orderMoney", orderMoney);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNFCFailed(Exception e) {
        txtNotice.setText("写卡失败：" + e.getMessage());
    }

    /** 把卡号、卡内随机数交给后台，取得本订单的圈存指令 */
    private void getCreditApdu(NFCRechargeRequest card) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("cardNo", card.cardNo);
        params.put("random", card.random);
        // card.m1 sends "M1"; any other card is sent as "CPU".
        params.put("cardType", card.m1 ? "M1" : "CPU");
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                // Runs on the executor's current tag, so the card has to stay in place across the
                // server round trip.
                mNFCApduExecutor.runApdu(new NFCRechargeRequest(orderMoney, (String) ((Map<String, Object>) result).get("apdu")));
            }

            @Override
            protected void onFail(String code, String msg) {
                // On failure only the message is shown; tapping the card again starts over.
                txtNotice.setText(msg);
            }
        }.post(rechargeUrl(), params);
    }
}
