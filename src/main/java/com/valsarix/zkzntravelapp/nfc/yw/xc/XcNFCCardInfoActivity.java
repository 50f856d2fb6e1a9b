/*
 * Card-info screen whose recharge button opens XcNFCPayMentActivity; display and the
 * online-recharge check come from NFCCardInfoActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;

/**
 * 许昌卡片信息
 */
public class XcNFCCardInfoActivity extends NFCCardInfoActivity {
    LinearLayout ivBack;
    TextView tvTitle;

    @Override
    protected Class<?> payMentActivity() {
        return XcNFCPayMentActivity.class;
    }
}
