// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt: it answers "no ad".
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
