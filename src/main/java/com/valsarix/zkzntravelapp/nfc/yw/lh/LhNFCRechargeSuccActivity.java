/*
 * Keeps the success screen of SmxNFCRechargeSuccActivity and only makes readCardActivity return
 * LhNFCReadCardActivity.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCRechargeSuccActivity;

/**
 * 漯河充值成功
 */
public class LhNFCRechargeSuccActivity extends SmxNFCRechargeSuccActivity {
    @Override
    protected Class<?> readCardActivity() {
        return LhNFCReadCardActivity.class;
    }
}
