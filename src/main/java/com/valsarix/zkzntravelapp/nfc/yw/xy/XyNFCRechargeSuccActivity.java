/*
 * Keeps the success screen of SmxNFCRechargeSuccActivity and only makes readCardActivity return
 * XyNFCReadCardActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

/**
 * 信阳充值成功
 */
public class XyNFCRechargeSuccActivity extends SmxNFCRechargeSuccActivity {
    @Override
    protected Class<?> readCardActivity() {
        return XyNFCReadCardActivity.class;
    }
}
