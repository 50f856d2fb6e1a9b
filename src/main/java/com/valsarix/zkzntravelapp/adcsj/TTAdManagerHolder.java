/*
 * Gives static access to TTAdSdk's ad manager and keeps no state of its own.
 */
package com.valsarix.zkzntravelapp.adcsj;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告管理
 */
public class TTAdManagerHolder {
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
