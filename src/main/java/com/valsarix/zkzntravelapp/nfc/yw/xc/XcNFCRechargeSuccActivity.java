/*
 * Keeps the success screen of SmxNFCRechargeSuccActivity and only makes readCardActivity return
 * XcNFCReadCardActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

/**
 * 许昌充值成功
 */
public class XcNFCRechargeSuccActivity extends SmxNFCRechargeSuccActivity {
    @Override
    protected Class<?> readCardActivity() {
        return XcNFCReadCardActivity.class;
    }
}
