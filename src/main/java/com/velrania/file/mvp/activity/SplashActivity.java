/*
 * Launch screen that waits 1.5 seconds on the main looper, then starts the help intro and removes
 * itself. It returns no toolbar, so the base class skips the action bar setup.
 */
package com.velrania.file.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.velrania.file.fileops.Navigator;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.SplashBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

/**
 * The launcher: shows a plain screen briefly, then opens the help intro and finishes.
 */
public class SplashActivity extends BaseRecoveryActivity<SplashBinding> {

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
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Navigator.openHelpIntro(SplashActivity.this, false);
                // Finishing after starting the intro takes the splash off the back stack, so Back
                // from the intro does not return here.
                finish();
            }
        }, 1500);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
