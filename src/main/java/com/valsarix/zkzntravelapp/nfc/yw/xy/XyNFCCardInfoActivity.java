/*
 * Card-info screen whose recharge button opens XyNFCPayMentActivity; display and the
 * online-recharge check come from NFCCardInfoActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;

/**
 * 信阳卡片信息
 */
public class XyNFCCardInfoActivity extends NFCCardInfoActivity {
    LinearLayout ivBack;
    TextView tvTitle;

    @Override
    protected Class<?> payMentActivity() {
        return XyNFCPayMentActivity.class;
    }
}
