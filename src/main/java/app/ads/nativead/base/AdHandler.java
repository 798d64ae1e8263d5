/*
 * Strategy that AdRequestBuilder creates from its class, gives the builder to, then loads.
 */
package app.ads.nativead.base;

import app.ads.AdRequestBuilder;

public interface AdHandler {

    void setBuilder(AdRequestBuilder builder);

    void load();
}
