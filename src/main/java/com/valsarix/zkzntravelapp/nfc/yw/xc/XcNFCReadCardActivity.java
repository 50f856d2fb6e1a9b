/*
 * Reuses the reading of HbNFCReadCardActivity and points its card-info and payment hooks at this
 * city's screens.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;

/**
 * 许昌读卡
 */
public class XcNFCReadCardActivity extends HbNFCReadCardActivity {
    @Override
    protected Class<?> cardInfoActivity() {
        return XcNFCCardInfoActivity.class;
    }

    @Override
    protected Class<?> payMentActivity() {
        return XcNFCPayMentActivity.class;
    }
}
