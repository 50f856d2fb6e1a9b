/*
 * Sends paid orders to LhNFCWriteCardActivity for writing, and then to LhNFCRechargeSuccActivity
 * for the result screen.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;

/**
 * 漯河充值
 */
public class LhNFCPayMentActivity extends NFCPayMentActivity {
    @Override
    protected Class<?> writeCardActivity() {
        return LhNFCWriteCardActivity.class;
    }

    @Override
    protected Class<?> rechargeSuccActivity() {
        return LhNFCRechargeSuccActivity.class;
    }
}
