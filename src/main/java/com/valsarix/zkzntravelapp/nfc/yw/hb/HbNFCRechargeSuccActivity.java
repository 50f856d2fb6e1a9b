/*
 * Keeps the success screen of SmxNFCRechargeSuccActivity and only makes readCardActivity return
 * HbNFCReadCardActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

/**
 * 鹤壁充值成功
 */
public class HbNFCRechargeSuccActivity extends SmxNFCRechargeSuccActivity {
    @Override
    protected Class<?> readCardActivity() {
        return HbNFCReadCardActivity.class;
    }
}
