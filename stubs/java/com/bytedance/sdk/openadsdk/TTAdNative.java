// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt: it answers "no ad".
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
    /** The SDK's "no ad filled" code. */
    int NO_AD = 20001;

    void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener);

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
