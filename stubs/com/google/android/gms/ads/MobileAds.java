/*
 * Stand-in for part of the Google Mobile Ads SDK, which no registry here serves, under the names the
 * app calls. No ad network is reached: every load reports a failure (no fill) unless a test has handed
 * the stand-in an ad to deliver.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Initializes the SDK; the listener hears the status on the main thread.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // The context is ignored in this stub.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
