/*
 * Card-info screen whose recharge button opens SmxNFCPayMentActivity; display and the
 * online-recharge check come from NFCCardInfoActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.smx;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;

/**
 * 三门峡卡片信息
 */
public class SmxNFCCardInfoActivity extends NFCCardInfoActivity {
    LinearLayout ivBack;
    TextView tvTitle;

    @Override
    protected Class<?> payMentActivity() {
        return SmxNFCPayMentActivity.class;
    }
}
