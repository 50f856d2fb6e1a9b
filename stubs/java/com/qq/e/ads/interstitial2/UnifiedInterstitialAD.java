// Stand-in for the GDT ad SDK (com.qq.e), an ad service that is not rebuilt: it answers "no ad".
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    /** The SDK's "no ad filled" code. */
    public static final int NO_AD = 5004;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    /** There is never an ad: the listener hears onNoAD on the main thread. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "没有广告")));
    }

    public boolean isValid() {
        return false;
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public int getVideoDuration() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setBidECPM(int price) {
    }

    public void setVideoOption(VideoOption option) {
    }
}
