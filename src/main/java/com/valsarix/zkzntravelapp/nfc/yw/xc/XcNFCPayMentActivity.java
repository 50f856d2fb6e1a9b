/*
 * Sends paid orders to XcNFCWriteCardActivity for writing, and then to XcNFCRechargeSuccActivity
 * for the result screen.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;

/**
 * 许昌充值
 */
public class XcNFCPayMentActivity extends NFCPayMentActivity {
    @Override
    protected Class<?> writeCardActivity() {
        return XcNFCWriteCardActivity.class;
    }

    @Override
    protected Class<?> rechargeSuccActivity() {
        return XcNFCRechargeSuccActivity.class;
    }
}
