/*
 * Stand-in for part of the Google Mobile Ads SDK, which no registry here serves, under the names the
 * app calls. No ad network is reached: every load reports a failure (no fill) unless a test has handed
 * the stand-in an ad to deliver.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.y;

/**
 * Native ad options; a_2 is the builder, h sets the video options, a builds.
 */
public class c_2 {
    public final y videoOptions;

    private c_2(y videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        private y videoOptions;

        public a_2 h(y videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public c_2 a() {
            return new c_2(videoOptions);
        }
    }
}
