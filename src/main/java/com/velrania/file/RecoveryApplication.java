/*
 * Application subclass that keeps a static handle to itself, starts ad loading when the process is
 * created, and watches activity starts and stops to detect a return to the foreground. A counter
 * of started tracked activities falls to 0 when the last one stops, and that moment is stored. If
 * a tracked activity then starts more than 5000 ms later, a full-screen ad is preloaded and the
 * help intro opens 600 ms after that, unless FileHelper.isInstalledRecently() holds.
 * resetBackgroundTime() clears the stored moment, so the next start is not taken as a return.
 */
package com.velrania.file;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;

import com.velrania.file.ads.AdManager;
import com.velrania.file.ads.FullScreenAdCacheThree;
import com.velrania.file.ads.FullScreenAdCacheTwo;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.Navigator;

public class RecoveryApplication extends MultiDexApplication {

    /**
     * Set in onCreate(), so getInstance() returns null before the application has been created.
     */
    private static RecoveryApplication instance;
    /**
     * Number of tracked activities between onActivityStarted and onActivityStopped; 0 means no
     * tracked screen is visible.
     */
    private int startedActivityCount = 0;
    /**
     * -1 means no background moment is recorded, either before the first stop or after
     * resetBackgroundTime(); otherwise it holds the wall-clock time when the count last fell to 0.
     */
    private long backgroundTimeMillis = -1;

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                if (isTrackedActivity(activity)) {
                    // Example: the last stop at t=10000 and a start at t=15001 give 5001 > 5000,
                    // so this triggers; a start at t=15000 does not. The first launch never
                    // triggers because the time is still -1.
                    if (startedActivityCount == 0 && backgroundTimeMillis != -1 &&
                            (System.currentTimeMillis() - backgroundTimeMillis) > 5000) {
                        // Counts this start before returning, so the matching stop takes the
                        // count back to 0.
                        if (FileHelper.isInstalledRecently()) {
                            startedActivityCount++;
                            return;
                        }
                        // 回到前台时预加载广告, 加载失败则改用另一个广告缓存
                        FullScreenAdCacheTwo.getInstance().preload(new FullScreenAdCacheTwo.LoadFailedListener() {
                            @Override
                            public void onLoadFailed() {
                                FullScreenAdCacheThree.getInstance().preload(null);
                            }
                        });
                        // 稍后打开帮助引导页
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Uses the activity captured at start, even if it has stopped
                                // before the 600 ms pass.
                                Navigator.openHelpIntro(activity,true);
                            }
                        }, 600);
                    }
                    // Counted on every tracked start, whether or not the return branch above ran.
                    startedActivityCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (isTrackedActivity(activity)) {
                    // Untracked activities are skipped here as they are on start, so the count
                    // stays balanced.
                    startedActivityCount--;
                    if (startedActivityCount == 0) {
                        backgroundTimeMillis = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static RecoveryApplication getInstance() {
        return instance;
    }

    /**
     * Matches on a substring of the local class name, so any activity whose name contains one of
     * these four words is ignored by both callbacks; opening the intro or an ad screen therefore
     * never counts as leaving or returning.
     */
    private boolean isTrackedActivity(Activity activity) {
        return !activity.getLocalClassName().contains("SplashActivity") &&
                !activity.getLocalClassName().contains("ScanAnimationActivity") &&
                !activity.getLocalClassName().contains("HelpIntroActivity") &&
                !activity.getLocalClassName().contains("AdActivity");
    }

    public void resetBackgroundTime() {
        backgroundTimeMillis = -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the calls below, so code they reach can already use getInstance().
        instance = this;
        AdManager.getInstance().loadAds(this);
        registerActivityCallbacks();
    }
}
