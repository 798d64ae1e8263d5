/*
 * Separate singleton cache with its own ad slot, second choice in two pairs.
 */
package com.velrania.file.ads;

public class FullScreenAdCacheFive extends FullScreenAdCache {
    private static final FullScreenAdCacheFive instance = new FullScreenAdCacheFive();

    public static FullScreenAdCacheFive getInstance() {
        return instance;
    }
}
