/*
 * Small helpers for the com.qq.e ad SDK. They build load parameters that carry an ad type, report
 * whether a bid price should be set, and check that an ad is ready before showing it.
 */
package com.valsarix.zkzntravelapp.ads;

import android.content.Context;
import android.widget.Toast;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 优量汇广告参数
 */
public class DemoUtil {

    /** 广告请求参数，带上广告位类型 */
    public static LoadAdParams getLoadAdParams(String value) {
        Map<String, String> info = new HashMap<>();
        // The pass-through map holds only ad_type, for example {"ad_type": value}.
        info.put("ad_type", value);
        LoadAdParams params = new LoadAdParams();
        params.setPassThroughInfo(info);
        return params;
    }

    /** 是否设置竞价价格 */
    public static boolean isNeedSetBidECPM() {
        // Always returns false, so any caller branch that sets a bid price never runs.
        return false;
    }

    /** 广告是否已加载可用 */
    public static boolean isAdValid(Context context, boolean loadSuccess, boolean adNotNull, boolean showToast) {
        // Both flags must be true. The toast appears only when the ad is not ready and showToast
        // is true.
        boolean valid = loadSuccess && adNotNull;
        if (!valid && showToast) {
            Toast.makeText(context, "广告尚未加载 ！ ", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }
}
