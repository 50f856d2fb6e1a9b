/*
 * Receives the WeChat SDK's result for a payment started elsewhere in the app, then shows a toast
 * with the amount and order number the caller saved, a cancel note or a failure note, and closes.
 * Both onCreate and onNewIntent hand the intent to MyApp.api, which must already exist and which
 * calls back onReq or onResp.
 */
package com.valsarix.zkzntravelapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valsarix.zkzntravelapp.MyApp;

/**
 * 微信支付结果回调：微信把支付结果交回这里，提示用户后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when the running activity is
        // reused.
        setIntent(intent);
        MyApp.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type show nothing but still reach finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String msg;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 调起微信支付时（网页或充值页）保存的订单编号和总金额
                SharedPreferences sp = getSharedPreferences("weixinPay", MODE_PRIVATE);
                // Missing keys read as empty strings, so the toast still appears with blank
                // fields.
                msg = "支付成功，金额：" + sp.getString("jine", "") + "元，订单编号：" + sp.getString("orderid", "");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                msg = "支付已取消";
            } else {
                msg = "支付失败";
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
