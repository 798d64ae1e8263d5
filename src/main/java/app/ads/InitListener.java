package app.ads;

import com.google.android.gms.ads.e0.b_2;
import com.google.android.gms.ads.e0.c_2;

/**
 * Only records the status on the manager; it starts no loads.
 */
class InitListener implements c_2 {
    final AdManager manager;

    InitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(b_2 initializationStatus) {
        manager.initStatus = initializationStatus;
    }
}
