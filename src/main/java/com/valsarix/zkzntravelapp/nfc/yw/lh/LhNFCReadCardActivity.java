/*
 * Reuses the reading of HbNFCReadCardActivity and points its card-info and payment hooks at this
 * city's screens.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;

/**
 * 漯河读卡
 */
public class LhNFCReadCardActivity extends HbNFCReadCardActivity {
    @Override
    protected Class<?> cardInfoActivity() {
        return LhNFCCardInfoActivity.class;
    }

    @Override
    protected Class<?> payMentActivity() {
        return LhNFCPayMentActivity.class;
    }
}
