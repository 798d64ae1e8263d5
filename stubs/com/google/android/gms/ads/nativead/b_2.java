/*
 * Stand-in for part of the Google Mobile Ads SDK, which no registry here serves, under the names the
 * app calls. No ad network is reached: every load reports a failure (no fill) unless a test has handed
 * the stand-in an ad to deliver.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * A native ad's assets, as a test sets them; an asset left null is one the ad lacks. a advertiser,
 * b body, c call to action, d headline, e icon, f media, g price, i star rating, j store.
 */
public class b_2 {
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public a_2 icon;
    public String price;
    public Double starRating;
    public String store;
    private final MediaContent mediaContent = new MediaContent();
    /**
     * Set by the loader that delivers the ad; hears the ad's clicks.
     */
    public com.google.android.gms.ads.c_2 adListener;

    public String a() {
        return advertiser;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public a_2 e() {
        return icon;
    }

    public MediaContent f() {
        return mediaContent;
    }

    public String g() {
        return price;
    }

    public Double i() {
        return starRating;
    }

    public String j() {
        return store;
    }

    /**
     * An image asset; a gives its drawable.
     */
    public static class a_2 {
        private final Drawable drawable;

        public a_2(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }

    /**
     * Hears a loaded native ad.
     */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
