/*
 * Callbacks for one ad request: loaded, failed to load, clicked.
 */
package app.ads.listener;

public interface AdListener {

    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdClicked();
}
