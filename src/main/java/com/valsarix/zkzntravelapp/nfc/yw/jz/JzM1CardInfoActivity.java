/*
 * Card-info screen chosen by JzNFCReadCardActivity for MifareClassic cards. Its recharge button
 * opens JzNFCPayMentActivity, the same as for other cards.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;

/**
 * 焦作M1卡信息
 */
public class JzM1CardInfoActivity extends NFCCardInfoActivity {
    LinearLayout back;
    TextView titleName;

    @Override
    protected Class<?> payMentActivity() {
        return JzNFCPayMentActivity.class;
    }
}
