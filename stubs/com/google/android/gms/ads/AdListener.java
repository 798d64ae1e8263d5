/*
 * Stand-in for part of the Google Mobile Ads SDK, which no registry here serves, under the names the
 * app calls. No ad network is reached: every load reports a failure (no fill) unless a test has handed
 * the stand-in an ad to deliver.
 */
package com.google.android.gms.ads;

/**
 * Hears an ad's events: a failed load and a click.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
