/*
 * Same as JzNFCRechargeSuccActivity apart from one extra view field.
 */
package com.valsarix.zkzntravelapp.nfc.yw.jz;

import android.widget.LinearLayout;

/**
 * 焦作M1卡充值成功
 */
public class JzM1RechargeSuccActivity extends JzNFCRechargeSuccActivity {
    LinearLayout ivBack;
}
