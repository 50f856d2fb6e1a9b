/*
 * Runs the shared NFCWriteCardActivity flow unchanged, posting to Urls.NFC_URL for the load
 * command; it only adds four view fields.
 */
package com.valsarix.zkzntravelapp.nfc.yw.xc;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.nfc.yw.NFCWriteCardActivity;

/**
 * 许昌写卡
 */
public class XcNFCWriteCardActivity extends NFCWriteCardActivity {
    LinearLayout ivBack;
    TextView titleName;
    RelativeLayout flTickeCardRecharge;
    LinearLayout llProgressPage;
}
