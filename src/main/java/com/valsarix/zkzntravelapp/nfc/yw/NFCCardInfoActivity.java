/*
 * Shows the card last stored in ContentManager: card number, balance and a list of its trades,
 * with amounts converted by Utils.fen2Yuan and followed by 元. The recharge button opens the
 * payment screen that each subclass names in payMentActivity. It does so only when ContentManager
 * says the card can be paid online.
 */
package com.valsarix.zkzntravelapp.nfc.yw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.common.ContentManager;
import com.valsarix.zkzntravelapp.nfc.tech.CardBaseInfoResponse;
import com.valsarix.zkzntravelapp.nfc.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 卡片信息：最近读到的卡（ContentManager）的卡号、余额和交易记录；各城市的卡片信息界面继承本类，
 * 给出本城市的充值界面
 */
public abstract class NFCCardInfoActivity extends BaseActivity {
    /**
     * Public so the generated binding of each subclass, such as HbNFCCardInfoActivity_ViewBinding,
     * can assign these views and wire onClick.
     */
    public TextView tvBalanceNo;
    public TextView tvCardNo;
    public ListView lvTradeInfo;
    public Button btRecharge;
    public TextView tradeTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_info);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.title_name)).setText("卡片信息");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        CardBaseInfoResponse info = ContentManager.getInstance().getNFCCardBaseInfo();
        tvCardNo.setText(info.getCardAsnId());
        tvBalanceNo.setText(Utils.fen2Yuan(info.getBalance()) + "元");
        List<String> trades = new ArrayList<>();
        // Each line reads date, one space, time, two spaces, trade type, two spaces, then the
        // amount in yuan.
        for (CardBaseInfoResponse.Trade trade : info.getTradeInfo()) {
            trades.add(trade.getTradeDate() + " " + trade.getTradeTime() + "  " + trade.getTradeType()
                    + "  " + Utils.fen2Yuan(trade.getTradeMoney()) + "元");
        }
        // The heading switches to the no-records text when the card returned no trades.
        tradeTxt.setText(trades.isEmpty() ? "暂无交易记录" : "最近交易记录");
        lvTradeInfo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, trades));
    }

    /** 充值 */
    public void onClick() {
        if (!ContentManager.getInstance().isCardCanPay()) {
            Toast.makeText(this, "该卡暂不支持在线充值", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, payMentActivity()));
    }

    protected abstract Class<?> payMentActivity();
}
