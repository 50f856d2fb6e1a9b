/*
 * Only logs the interstitial ad's eCPM under this class's tag; nothing is sent anywhere.
 */
package com.valsarix.zkzntravelapp.ads;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * 优量汇竞价结果上报
 */
public class DemoBiddingC2SUtils {
    public static void reportBiddingWinLoss(UnifiedInterstitialAD ad) {
        Log.i("DemoBiddingC2SUtils", "reportBiddingWinLoss: " + ad.getECPM());
    }
}
