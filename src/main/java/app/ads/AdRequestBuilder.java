/*
 * Carries the ad unit id, config and listener for one load, and hands itself to an AdHandler
 * created by reflection.
 */
package app.ads;

import app.ads.listener.AdListener;
import app.ads.nativead.base.AdHandler;

public class AdRequestBuilder {
    private AdConfig config;
    private AdListener listener;
    private String adUnitId;


    public AdRequestBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdConfig getConfig() {
        return config;
    }

    public AdListener getListener() {
        return listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }


    /**
     * Creates the handler through its public no-argument constructor, gives it this builder, then
     * starts the load; any exception is printed and swallowed, so the listener hears nothing of
     * it.
     */
    public <T extends AdHandler> void load(Class<T> clazz) {
            try {
                AdHandler adHandler = clazz.newInstance();
                adHandler.setBuilder(this);
                adHandler.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public AdRequestBuilder setConfig(AdConfig config) {
        this.config = config;
        return this;
    }

    public AdRequestBuilder setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }
}
