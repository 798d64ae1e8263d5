/*
 * Singleton that stores the ad-unit list given to initialize and turns an AdConfig into a native
 * ad load. loadAd matches the config key to a unit, then hands the unit id, the config and an
 * AdLoadListener to NativeAdLoader through an AdRequestBuilder. Load, failure and click events
 * come back through the notify methods, which call the config's listener only when one is set.
 * initialize must run before any load, since findUnit iterates the stored list.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads.listener.AdListener;
import app.ads.nativead.NativeAdLoader;

import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class AdManager {

    private static AdManager instance = new AdManager();
    private List<AdUnit> adUnits;
    /**
     * Set asynchronously by InitListener once the Mobile Ads SDK finishes initializing; null until
     * then.
     */
    com.google.android.gms.ads.initialization.InitializationStatus initStatus;

    private AdManager() {
    }


    public static AdManager getInstance() {
        return instance;
    }


    final void notifyClicked(AdConfig config) {
        if (config.getListener() != null) config.getListener().onAdClicked();
    }

    final void notifyFailed(AdConfig config) {
        if (config.getListener() != null) config.getListener().onAdFailedToLoad();
    }

    final void notifyLoaded(AdConfig config) {
        if (config.getListener() != null) config.getListener().onAdLoaded();
    }


    /**
     * The list is stored as given, and every element must be an AdUnit.
     */
    public void initialize(Context context, List units) {
        this.adUnits = units;
        MobileAds.initialize(context, new InitListener(this));
    }

    public void requestAd(AdConfig config) {
        if (config == null || TextUtils.isEmpty(config.getKey())) return;
        loadAd(config);
    }

    public void loadAd(AdConfig config) {
        if (config==null||TextUtils.isEmpty(config.getKey())) return;
        // An empty key, an unknown key or an empty ad unit id each end the call silently, with no
        // listener callback.
        AdUnit unit = findUnit(config.getKey());
        if (unit == null)
            return;
        if (TextUtils.isEmpty(unit.getAdUnitId())) return;
        AdRequestBuilder build = new AdRequestBuilder(unit.getAdUnitId())
                .setConfig(config)
                .setListener(new AdLoadListener(this, config));
        build.load(NativeAdLoader.class);
    }

    public static class AdUnit {
        private String key;
        private String adUnitId;

        public String getAdUnitId() {
            return adUnitId;
        }

        public String getKey() {
            return key;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Returns the first unit whose key equals the argument, or null; every unit key must be
     * non-null.
     */
    private AdUnit findUnit(String key) {
        for (AdUnit unit : adUnits) {
            if (unit.getKey().equals(key))
                return unit;
        }
        return null;
    }

    abstract class NoOpAdListener implements AdListener {

        /**
         * A callback invoked when an ad finishes loading.
         **/
        @Override
        public void onAdLoaded() {
        }

        /**
         * A callback invoked when an ad is clicked.
         **/
        @Override
        public void onAdClicked() {
        }
    }

}
