// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt: it answers "no ad".
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = context -> (slot, listener) ->
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(TTAdNative.NO_AD, "没有广告"));

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
