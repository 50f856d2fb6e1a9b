/*
 * Writes paid orders in the shared NFCWriteCardActivity, so load commands come from Urls.NFC_URL,
 * and then opens SmxNFCRechargeSuccActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.smx;

import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;
import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;

/**
 * 三门峡充值，支付后在通用写卡界面写卡
 */
public class SmxNFCPayMentActivity extends NFCPayMentActivity {
    @Override
    protected Class<?> writeCardActivity() {
        return NFCWriteCardActivity.class;
    }

    @Override
    protected Class<?> rechargeSuccActivity() {
        return SmxNFCRechargeSuccActivity.class;
    }
}
