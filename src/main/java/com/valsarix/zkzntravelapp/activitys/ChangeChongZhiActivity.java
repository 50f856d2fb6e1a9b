/*
 * Balance top-up: supplies its layout and posts the amount to the Alipay or the WeChat top-up
 * endpoint, depending on payType.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 余额充值
 */
public class ChangeChongZhiActivity extends BaseChongZhiActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_change_chong_zhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleName is bound inside the base onCreate, so it can only be set after super.onCreate.
        titleName.setText("余额充值");
    }

    @Override
    protected void chongZhi(String money) {
        Map<String, String> p = new HashMap<>();
        p.put("money", money);
        order("支付宝".equals(payType) ? Urls.ChongZhi_Aliy : Urls.ChongZhi_WeiXin, p);
    }
}
