/*
 * Separate singleton cache with its own ad slot, tried first by showAdOrCallback.
 */
package com.velrania.file.ads;

public class FullScreenAdCacheFour extends FullScreenAdCache {
    private static final FullScreenAdCacheFour instance = new FullScreenAdCacheFour();

    public static FullScreenAdCacheFour getInstance() {
        return instance;
    }
}
