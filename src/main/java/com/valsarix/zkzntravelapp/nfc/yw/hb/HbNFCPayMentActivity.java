package com.valsarix.zkzntravelapp.nfc.yw.hb;

import com.valsarix.zkzntravelapp.nfc.yw.NFCPayMentActivity;

/**
 * 鹤壁充值
 */
public class HbNFCPayMentActivity extends NFCPayMentActivity {
}
