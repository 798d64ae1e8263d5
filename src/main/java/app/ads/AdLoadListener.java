/*
 * Relays the native loader's callbacks to AdManager, which forwards each one to the listener on
 * the same AdConfig when one is set.
 */
package app.ads;

class AdLoadListener extends AdManager.NoOpAdListener {
    final AdManager manager;
    final AdConfig config;

    AdLoadListener(AdManager manager, AdConfig config) {
        // NoOpAdListener is an inner class, so this qualified call binds it to the given manager.
        manager.super();
        this.manager = manager;
        this.config = config;
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        manager.notifyLoaded(config);
    }

    @Override
    public void onAdFailedToLoad() {
        manager.notifyFailed(config);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        manager.notifyClicked(config);
    }
}
