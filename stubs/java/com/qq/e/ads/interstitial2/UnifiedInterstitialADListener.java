// Stand-in for the GDT ad SDK (com.qq.e), an ad service that is not rebuilt: it answers "no ad".
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onADLeftApplication();

    void onRenderSuccess();

    void onRenderFail();
}
