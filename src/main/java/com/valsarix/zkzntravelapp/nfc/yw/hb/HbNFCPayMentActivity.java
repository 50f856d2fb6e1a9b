/*
 * Sends this city's paid orders to HbNFCWriteCardActivity for writing, and then to
 * HbNFCRechargeSuccActivity for the result.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;

/**
 * 鹤壁充值
 */
public class HbNFCPayMentActivity extends NFCPayMentActivity {
    @Override
    protected Class<?> writeCardActivity() {
        return HbNFCWriteCardActivity.class;
    }

    @Override
    protected Class<?> rechargeSuccActivity() {
        return HbNFCRechargeSuccActivity.class;
    }
}
