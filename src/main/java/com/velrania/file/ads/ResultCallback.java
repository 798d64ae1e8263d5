package com.velrania.file.ads;

/**
 * Told whether a full-screen ad was shown; called after it closes, or at once when none was ready.
 */
public interface ResultCallback {
    /**
     * shown is true only after a displayed ad has been dismissed.
     */
    void onResult(boolean shown);
}
