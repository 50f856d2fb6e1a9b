/*
 * Card-info screen whose recharge button opens HbNFCPayMentActivity; all display logic comes from
 * NFCCardInfoActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import com.valsarix.zkzntravelapp.nfc.yw.NFCCardInfoActivity;

/**
 * 鹤壁卡片信息
 */
public class HbNFCCardInfoActivity extends NFCCardInfoActivity {
    @Override
    protected Class<?> payMentActivity() {
        return HbNFCPayMentActivity.class;
    }
}
