/*
 * Intro screen with a start button that shows a secondary ad and then either returns to the caller
 * or opens the main screen. The "back" intent flag chooses between the two, and it also decides
 * whether pressing back shows the ad before leaving. On creation, a full-screen ad is preloaded
 * for installs that are not recent.
 */
package com.velrania.file.mvp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.velrania.file.RecoveryApplication;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.ads.AdManager;
import com.velrania.file.ads.FullScreenAdCacheFive;
import com.velrania.file.ads.FullScreenAdCacheFour;
import com.velrania.file.ads.ResultCallback;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.HelpIntroBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

public class HelpIntroActivity extends BaseRecoveryActivity<HelpIntroBinding> {

    private boolean backOnExit = false;

    /**
     * Calling super.onBackPressed() uses the base class's back handling and skips this class's
     * override, so closing from an ad callback does not show the ad again. Exceptions thrown while
     * closing are dropped.
     */
    private void exitScreen() {
        try {
            super.onBackPressed();
            RecoveryApplication.getInstance().resetBackgroundTime();
        } catch (Exception e) {

        }
    }

    private void preloadInterstitial() {
        boolean isRecent = FileHelper.isInstalledRecently();
        if (!isRecent) {
            // If this cache fails to load, the fallback cache is preloaded with no listener of its
            // own.
            FullScreenAdCacheFour.getInstance().preload(new FullScreenAdCacheFour.LoadFailedListener() {
                @Override
                public void onLoadFailed() {
                    FullScreenAdCacheFive.getInstance().preload(null);
                }
            });
        }
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_intro;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        preloadInterstitial();
    }

    @Override
    protected void initData() {
        // true means the screen was opened on top of an existing one and should only close; false
        // means it must open the main screen on start.
        backOnExit = getIntent().getBooleanExtra("back", false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        if (backOnExit) {
            // The screen closes only after the ad callback, whether or not the ad was shown.
            AdManager.getInstance().showSecondaryAd(this, new ResultCallback() {
                @Override
                public void onResult(boolean isShown) {
                    exitScreen();
                }
            });
        } else {
            exitScreen();
        }
    }

    public void onStartClick(View view) {
        AdManager.getInstance().showSecondaryAd(this, new ResultCallback() {
            @Override
            public void onResult(boolean isShown) {
                RecoveryApplication.getInstance().resetBackgroundTime();
                // When opened with the flag, the screen only finishes, which returns to whatever
                // opened it. Otherwise the main screen is opened first, so finishing does not
                // leave the app empty.
                if (backOnExit) {
                    RecoveryApplication.getInstance().resetBackgroundTime();
                } else {
                    Navigator.openMain(HelpIntroActivity.this);
                }
                finish();
            }
        });
    }
}
