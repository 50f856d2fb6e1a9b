/*
 * Runs the shared write-card flow but asks Urls.NFC_URL_XY, instead of Urls.NFC_URL, for the load
 * command of each order.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xy;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;
import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 信阳写卡，圈存指令由信阳的接口下发
 */
public class XyNFCWriteCardActivity extends NFCWriteCardActivity {
    LinearLayout ivBack;
    TextView tvTitle;

    @Override
    protected String rechargeUrl() {
        return Urls.NFC_URL_XY;
    }
}
