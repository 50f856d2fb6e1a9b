/*
 * Reuses the reading of HbNFCReadCardActivity and points its card-info and payment hooks at this
 * city's screens.
 */
package com.valsarix.zkzntravelapp.nfc.yw.smx;

import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;

/**
 * 三门峡读卡
 */
public class SmxNFCReadCardActivity extends HbNFCReadCardActivity {
    @Override
    protected Class<?> cardInfoActivity() {
        return SmxNFCCardInfoActivity.class;
    }

    @Override
    protected Class<?> payMentActivity() {
        return SmxNFCPayMentActivity.class;
    }
}
