// Stand-in for the GDT ad SDK (com.qq.e), an ad service that is not rebuilt: it answers "no ad".
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
