/*
 * Shows the result of a finished card recharge: the amount, order number, card number, pay
 * channel, balance and the time the screen opened. Values come from the launching Intent's extras
 * and from the ContentManager singleton, and this screen also writes the balance back to
 * ContentManager. Its buttons either open the card-reading screen chosen by readCardActivity or
 * simply close. The NFC callbacks inherited from BaseNFCActivity do nothing here.
 */
package com.valsarix.zkzntravelapp.nfc.yw.smx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.common.ContentManager;
import com.valsarix.zkzntravelapp.nfc.tech.ApduResponse;
import com.valsarix.zkzntravelapp.nfc.utils.Utils;
import com.valsarix.zkzntravelapp.nfc.yw.BaseNFCActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SmxNFCRechargeSuccActivity extends BaseNFCActivity implements View.OnClickListener {

    /**
     * These views are public because the generated binding class assigns them directly.
     */
    public TextView tvTitle;
    public TextView txtTradeMoney;
    public TextView txtOrderNo;
    public TextView txtCardNo;
    public TextView txtPayType;
    public TextView txtCardBalance;
    public TextView txtTradeDate;
    private String payType;
    private String orderno;
    private String cardno;
    private String balance;
    private String date;
    private String orderMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_succ);
        // Binding has to follow setContentView, because the lookups search the inflated layout. It
        // also has to come before initView, which writes to tvTitle.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("充值成功");
    }

    protected void initData() {
        payType = ContentManager.getInstance().getPayType();
        // Any pay type other than "01", including null, shows the second label.
        txtPayType.setText("01".equals(payType) ? "和包支付" :"支付宝");
        // Callers must start this screen with extras, because bundle is used without a null check.
        Bundle bundle = getIntent().getExtras();
        orderno = bundle.getString("orderno");
        cardno = bundle.getString("cardno");
        balance = bundle.getString("balance");
        date = bundle.getString("date");
        orderMoney = bundle.getString("orderMoney");
        // The order money arrives in fen and is converted by Utils.fen2Yuan, so an extra of 1000
        // shows as 10 yuan. The balance is shown as given, so it is expected in yuan already.
        txtTradeMoney.setText(TextUtils.isEmpty(orderMoney) ? ""
                : Utils.fen2Yuan(orderMoney) + "元");
        txtCardBalance.setText(TextUtils.isEmpty(balance) ? ""
                : balance + "元");
        // Updates the shared balance even when the extra is null or empty.
        ContentManager.getInstance().setBalance(balance);
        txtCardNo.setText(TextUtils.isEmpty(cardno) ? "" : cardno);
        // The trade time shown is the device clock at the moment this method runs, formatted with
        // the CHINA locale.
        SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String format = sdf.format(new Date());
        txtTradeDate.setText(format);
        txtOrderNo.setText(TextUtils.isEmpty(orderno) ? "" : orderno);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A clicked view that has no id closes the screen.
            case View.NO_ID:
                finish();
                break;
            case R.id.activity_recharge_success_continueRecharge:
                // readCardActivity lets a subclass for another city pick its own reader screen.
                // Calling finish keeps this screen from staying on the back stack behind it.
                Intent intent = new Intent(this,readCardActivity());
                startActivity(intent);
                finish();
                break;
            case R.id.activity_recharge_success_backToMain:
                finish();
                break;
            // The back view, the home button and a view with no id all behave the same and only
            // close the screen.
            case R.id.back:
                finish();
                break;
        }
    }

    /** 继续充值时打开的读卡界面，其他城市的充值成功界面继承本类时换成本城市的 */
    protected Class<?> readCardActivity() {
        return SmxNFCReadCardActivity.class;
    }

    /**
     * No card operation runs on this screen, so the NFC callbacks are left empty.
     */
    @Override
    public void onCompleted(ApduResponse response) {

    }

    @Override
    public void onConnected(int requestType) {

    }

    @Override
    public void onStart(int requestType) {

    }

    @Override
    public void onNFCFailed(Exception e) {

    }

    @Override
    protected void onCardTouch() {

    }
}
