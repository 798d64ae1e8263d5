package com.velrania.file.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velrania.file.RecoveryApplication;

/**
 * Holds one preloaded full-screen ad. Each numbered subclass is a cache of its own, so a screen
 * can fall back to another cache when this one has nothing loaded.
 */
public class FullScreenAdCache {
    /**
     * Google's published test ad unit for interstitials.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    /**
     * The base cache's own singleton; each subclass keeps a separate instance with its own loaded
     * ad.
     */
    private static final FullScreenAdCache instance = new FullScreenAdCache();
    private InterstitialAd loadedAd;

    public static FullScreenAdCache getInstance() {
        return instance;
    }

    /**
     * Loads an ad to keep; a failed load is reported to the listener, which may be null.
     */
    public void preload(final LoadFailedListener listener) {
        // Loads with the application context; a later success replaces any ad already held.
        InterstitialAd.load(RecoveryApplication.getInstance(), AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loadedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (listener != null) {
                            listener.onLoadFailed();
                        }
                    }
                });
    }

    /**
     * Shows the loaded ad and answers true once it closes; returns false when none is loaded.
     */
    public boolean show(Activity activity, final ResultCallback callback) {
        if (loadedAd == null) {
            return false;
        }
        // The field is emptied before showing, so one ad is never shown twice and the cache stays
        // empty until the next preload.
        InterstitialAd ad = loadedAd;
        loadedAd = null;
        // The callback fires only on dismissal, so it answers true after the user closes the ad.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onResult(true);
            }
        });
        ad.show(activity);
        return true;
    }

    public interface LoadFailedListener {
        void onLoadFailed();
    }
}
