/*
 * Writes paid orders in the shared NFCWriteCardActivity, then picks the success screen from the
 * card type stored in ContentManager.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.widget.ImageView;

import com.valsarix.zkzntravelapp.nfc.common.ContentManager;
import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;
import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;

/**
 * 焦作充值，支付后在通用写卡界面写卡；M1卡的充值结果另有界面
 */
public class JzNFCPayMentActivity extends NFCPayMentActivity {
    ImageView ivBack;

    @Override
    protected Class<?> writeCardActivity() {
        return NFCWriteCardActivity.class;
    }

    @Override
    protected Class<?> rechargeSuccActivity() {
        // Decided when payment succeeds: "M1" gives the M1 screen, and any other value, null
        // included, gives the other one.
        return "M1".equals(ContentManager.getInstance().getCardType()) ? JzM1RechargeSuccActivity.class : JzNFCRechargeSuccActivity.class;
    }
}
