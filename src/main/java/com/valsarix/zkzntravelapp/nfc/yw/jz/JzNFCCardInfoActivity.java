/*
 * Card-info screen chosen by JzNFCReadCardActivity when no MifareClassic handle is present;
 * recharge opens JzNFCPayMentActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;

/**
 * 焦作CPU卡信息
 */
public class JzNFCCardInfoActivity extends NFCCardInfoActivity {
    LinearLayout ivBack;
    TextView tvTitle;

    @Override
    protected Class<?> payMentActivity() {
        return JzNFCPayMentActivity.class;
    }
}
