/*
 * Runs the shared NFCWriteCardActivity flow unchanged, posting to Urls.NFC_URL; it only adds two
 * view fields.
 */
package com.valsarix.zkzntravelapp.nfc.yw.hb;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;

/**
 * 鹤壁写卡
 */
public class HbNFCWriteCardActivity extends NFCWriteCardActivity {
    LinearLayout back;
    TextView tvTitle;
}
