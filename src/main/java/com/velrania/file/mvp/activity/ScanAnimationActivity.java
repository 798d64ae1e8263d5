/*
 * Plays one full turn of the scan image over 1.5 seconds and closes itself when the turn ends.
 * Both toolbar hooks return null, so the base class sets no action bar.
 */
package com.velrania.file.mvp.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.ScanAnimationBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

/**
 * Opened over the main screen on start: turns the scan image briefly, then finishes.
 */
public class ScanAnimationActivity extends BaseRecoveryActivity<ScanAnimationBinding> {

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
        return R.layout.activity_scan_animation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Animates the view's rotation property from 0 to 360 degrees, one full clockwise turn.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.scanImage, "rotation", 0f, 360f);
        rotation.setDuration(1500);
        rotation.start();
        // The finish is timed separately with the same 1500 ms as the animation, so the screen
        // closes about when the turn completes. Changing one duration without the other either
        // cuts the turn short or leaves the image still.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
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
