/*
 * Receives the Mobile Ads SDK initialization callback and stores the status in the package-private
 * initStatus field of the AdManager it was created with.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class InitListener implements OnInitializationCompleteListener {
    final AdManager manager;

    InitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        manager.initStatus = initializationStatus;
    }
}
