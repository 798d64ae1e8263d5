/*
 * Separate singleton cache with its own ad slot, second in showSecondaryAd.
 */
package com.velrania.file.ads;

public class FullScreenAdCacheThree extends FullScreenAdCache {
    private static final FullScreenAdCacheThree instance = new FullScreenAdCacheThree();

    public static FullScreenAdCacheThree getInstance() {
        return instance;
    }
}
