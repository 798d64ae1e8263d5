/*
 * Stand-in for part of the Google Mobile Ads SDK, which no registry here serves, under the names the
 * app calls. No ad network is reached: every load reports a failure (no fill) unless a test has handed
 * the stand-in an ad to deliver.
 */
package com.google.android.gms.ads;

/**
 * Video controller of an ad's media. The stand-in's ads carry no video.
 */
public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    /**
     * Whether the media has video content.
     */
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Kept only; this stub never calls the callbacks.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Video lifecycle callbacks: the end of the video.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
