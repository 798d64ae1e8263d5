/*
 * Stand-in for part of the Google Mobile Ads SDK, which no registry here serves, under the names the
 * app calls. No ad network is reached: every load reports a failure (no fill) unless a test has handed
 * the stand-in an ad to deliver.
 */
package com.google.android.gms.ads;

/**
 * An ad request, made by its Builder.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
