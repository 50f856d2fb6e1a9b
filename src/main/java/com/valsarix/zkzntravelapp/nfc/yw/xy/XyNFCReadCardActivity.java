/*
 * Reuses the reading of HbNFCReadCardActivity and points its card-info and payment hooks at this
 * city's screens.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;

/**
 * 信阳读卡
 */
public class XyNFCReadCardActivity extends HbNFCReadCardActivity {
    @Override
    protected Class<?> cardInfoActivity() {
        return XyNFCCardInfoActivity.class;
    }

    @Override
    protected Class<?> payMentActivity() {
        return XyNFCPayMentActivity.class;
    }
}
