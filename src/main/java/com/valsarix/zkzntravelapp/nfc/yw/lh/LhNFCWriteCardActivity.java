/*
 * Runs the shared NFCWriteCardActivity flow unchanged, posting to Urls.NFC_URL; it only adds two
 * view fields.
 */
package com.valsarix.zkzntravelapp.nfc.yw.lh;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;

/**
 * 漯河写卡
 */
public class LhNFCWriteCardActivity extends NFCWriteCardActivity {
    LinearLayout ivBack;
    TextView tvTitle;
}
