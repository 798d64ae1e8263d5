/*
 * Wraps the app.ads library and the full-screen ad caches behind one eagerly created singleton.
 * loadAds registers two keyed units with app.ads, loadBannerAd turns its arguments into an
 * AdConfig request, and each show method tries a fixed pair of caches through showFirstLoaded.
 * Because a cache empties itself when it shows, repeated calls move on to the second cache and
 * then report false.
 */
package com.velrania.file.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdConfig;
import app.ads.listener.AdListener;
import app.ads.model.AdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of the ads: sets up app.ads with its units, requests banners into containers and
 * shows the preloaded full-screen ads.
 */
public class AdManager {
    /**
     * Google's published test ad unit for native ads.
     */
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Every unit gets the same native ad unit id; only the key differs.
     */
    private app.ads.AdManager.AdUnit createUnit(String key) {
        app.ads.AdManager.AdUnit unit = new app.ads.AdManager.AdUnit();
        unit.setKey(key);
        unit.setAdUnitId(NATIVE_AD_UNIT_ID);
        return unit;
    }

    public void loadAds(Context context) {
        List<app.ads.AdManager.AdUnit> units = new ArrayList<>();
        units.add(createUnit("base_key"));
        units.add(createUnit("restore_result_key"));
        // Registers exactly two units, keyed "base_key" and "restore_result_key".
        app.ads.AdManager.getInstance().initialize(context, units);
    }

    public void loadBannerAd(Activity activity, FrameLayout container, String key, AdModel model,
                             boolean enabled, AdListener listener) {
        // The config carries the caller's container, key, model, enabled flag and listener
        // unchanged into app.ads.
        AdConfig config = new AdConfig(activity);
        config.setContainer(container);
        config.setKey(key);
        config.setModel(model);
        config.setEnabled(enabled);
        config.setListener(listener);
        app.ads.AdManager.getInstance().requestAd(config);
    }

    private void showFirstLoaded(Activity activity, FullScreenAdCache first, FullScreenAdCache second,
                                 ResultCallback callback) {
        // The second cache is tried only if the first had nothing loaded. Whichever shows answers
        // true through the callback when it closes; if neither shows, the callback answers false
        // at once. For example, with Four empty and Five loaded, Five shows.
        if (!first.show(activity, callback) && !second.show(activity, callback)) {
            callback.onResult(false);
        }
    }

    /**
     * With enabled false no ad is shown and the callback answers false at once.
     */
    public void showAdOrCallback(Activity activity, boolean enabled, ResultCallback callback) {
        if (enabled) {
            // Four is tried first, then Five.
            showFirstLoaded(activity, FullScreenAdCacheFour.getInstance(), FullScreenAdCacheFive.getInstance(), callback);
        } else {
            callback.onResult(false);
        }
    }

    public void showSecondaryAd(Activity activity, ResultCallback callback) {
        // Two is tried first, then Three.
        showFirstLoaded(activity, FullScreenAdCacheTwo.getInstance(), FullScreenAdCacheThree.getInstance(), callback);
    }

    public void showFallbackAd(Activity activity, ResultCallback callback) {
        // The base cache is tried first, then Five, which showAdOrCallback also uses.
        showFirstLoaded(activity, FullScreenAdCache.getInstance(), FullScreenAdCacheFive.getInstance(), callback);
    }
}
