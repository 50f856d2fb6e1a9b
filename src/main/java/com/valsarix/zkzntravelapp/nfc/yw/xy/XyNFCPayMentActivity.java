/*
 * Sends paid orders to XyNFCWriteCardActivity for writing, and then to XyNFCRechargeSuccActivity
 * for the result screen.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;

/**
 * 信阳充值
 */
public class XyNFCPayMentActivity extends NFCPayMentActivity {
    @Override
    protected Class<?> writeCardActivity() {
        return XyNFCWriteCardActivity.class;
    }

    @Override
    protected Class<?> rechargeSuccActivity() {
        return XyNFCRechargeSuccActivity.class;
    }
}
