/*
 * Keeps the success screen of SmxNFCRechargeSuccActivity and only makes readCardActivity return
 * JzNFCReadCardActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

/**
 * 焦作充值成功
 */
public class JzNFCRechargeSuccActivity extends SmxNFCRechargeSuccActivity {
    @Override
    protected Class<?> readCardActivity() {
        return JzNFCReadCardActivity.class;
    }
}
