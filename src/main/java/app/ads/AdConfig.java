/*
 * Holds the settings for one ad slot: the context used to build and inflate the ad, the key that
 * picks an ad unit, the layout model, the container that receives the ad view and the listener
 * told of load, failure and click. AdManager and the native loader read these values through the
 * getters.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.listener.AdListener;
import app.ads.model.AdModel;

public class AdConfig {
    private AdModel model;
    private boolean active = true;
    private boolean enabled = false;
    private boolean ready = true;
    private FrameLayout container;
    private String key;
    private Context context;
    private AdListener listener;

    public AdConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public AdListener getListener() {
        return listener;
    }

    public AdModel getModel() {
        return model;
    }

    public String getKey() {
        return key;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setModel(AdModel model) {
        this.model = model;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Must be non-empty, or AdManager drops the request without any callback.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }
}
