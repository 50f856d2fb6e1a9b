// Stand-in for the GDT ad SDK (com.qq.e), an ad service that is not rebuilt: it answers "no ad".
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
