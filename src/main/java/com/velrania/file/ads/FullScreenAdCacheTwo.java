/*
 * Separate singleton cache with its own ad slot, tried first by showSecondaryAd.
 */
package com.velrania.file.ads;

public class FullScreenAdCacheTwo extends FullScreenAdCache {
    private static final FullScreenAdCacheTwo instance = new FullScreenAdCacheTwo();

    public static FullScreenAdCacheTwo getInstance() {
        return instance;
    }
}
