/*
 * Stand-in for part of the Google Mobile Ads SDK, which no registry here serves, under the names the
 * app calls. No ad network is reached: every load reports a failure (no fill) unless a test has handed
 * the stand-in an ad to deliver.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.b_2;

/**
 * Loads native ads. a_2 is its builder: c sets the loaded-listener, g the options, e the ad
 * listener, a builds.
 */
public class e_2 {
    /**
     * An ad a test hands in; the next load delivers it instead of failing with no fill.
     */
    public static b_2 pendingAd;
    private final a_2 builder;

    private e_2(a_2 builder) {
        this.builder = builder;
    }

    /**
     * Loads one ad and reports it, or the failure, on the main thread.
     */
    public void a(f_2 request) {
        final b_2 ad = pendingAd;
        pendingAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    ad.adListener = builder.adListener;
                    builder.loadedListener.a(ad);
                } else if (builder.adListener != null) {
                    builder.adListener.e(new m(m.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }

    public static class a_2 {
        private b_2.c_2 loadedListener;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(b_2.c_2 listener) {
            this.loadedListener = listener;
            return this;
        }

        public a_2 g(com.google.android.gms.ads.nativead.c_2 options) {
            return this;
        }

        public a_2 e(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
