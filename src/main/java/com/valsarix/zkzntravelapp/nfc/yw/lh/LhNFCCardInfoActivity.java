/*
 * Card-info screen whose recharge button opens LhNFCPayMentActivity; display and the
 * online-recharge check come from NFCCardInfoActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;

/**
 * 漯河卡片信息
 */
public class LhNFCCardInfoActivity extends NFCCardInfoActivity {
    LinearLayout ivBack;
    TextView tvTitle;

    @Override
    protected Class<?> payMentActivity() {
        return LhNFCPayMentActivity.class;
    }
}
