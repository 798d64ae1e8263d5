/*
 * Scanning screen that starts the shared FileScanner, plays looping radar, orbit and ripple
 * animations while it runs, and then swaps the scanning view for the found-file count. A bottom
 * card shows either a banner ad or a rotating tip for another app, which AppPicker picks from
 * those not yet installed. Scan state is shared through scanFinished. showScanResult sets it,
 * onDestroy reads it to decide whether to cancel the scan, and onResume reads it to choose between
 * loading a banner and showing the tip. Animators are rebuilt on each focus gain and cancelled
 * when the scan ends or the screen is destroyed.
 */
package com.velrania.file.mvp.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.Toolbar;

import app.ads.listener.AdListener;
import app.ads.model.AdModel;

import com.velrania.file.RecoveryApplication;
import com.velrania.file.callback.ScanCallback;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.FileScanner;
import com.velrania.file.fileops.Logger;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.ads.AdManager;
import com.velrania.file.ads.FullScreenAdCache;
import com.velrania.file.ads.FullScreenAdCacheFive;
import com.velrania.file.ads.ResultCallback;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.FastAnimationBaseBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.util.ArrayList;

public class FastAnimationActivity extends BaseRecoveryActivity<FastAnimationBaseBinding> {

    /**
     * The ripple animators are held in fields so stopAnimations can cancel them, together with the
     * set that drives them.
     */
    private ObjectAnimator alphaAnimator;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private AnimatorSet animatorSet;
    private ValueAnimator pathAnimator;
    private ObjectAnimator rotationAnimator;

    /**
     * This is assigned only where the tip card is made visible; refreshTip and onAdClick read its
     * current choice.
     */
    private AppPicker appPicker;
    /**
     * This is set once the scan callback has fired, and it keeps onDestroy from cancelling a scan
     * that has already finished.
     */
    private boolean scanFinished = false;
    /**
     * This comes from the "main" intent extra. Together with scanFinished, it decides whether
     * onResume tries a banner ad or shows the tip card.
     */
    private boolean openedFromMain = false;
    /**
     * A single handler carries the pending tip rotation, so removeCallbacksAndMessages(null)
     * clears every scheduled refresh at once.
     */
    private final Handler tipHandler = new Handler();

    private void stopAnimations() {
        // rotationAnimator stays null until startAnimations has run, so a null value means there
        // is nothing to cancel yet.
        if (rotationAnimator == null) {
            return;
        }
        try {
            pathAnimator.cancel();
            rotationAnimator.cancel();
            animatorSet.cancel();
            scaleXAnimator.cancel();
            scaleYAnimator.cancel();
            alphaAnimator.cancel();
        } catch (Exception e) {
            Logger.logError(Log.getStackTraceString(e));
        }
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    // Tries a second ad key when the first fails, then falls back to the promo tip.
    private void showBannerOrTip() {
        // The two cards are shown in turn: a loaded banner shows its container and hides the tip
        // card, and only after both keys fail can the tip appear.
        AdManager.getInstance().loadBannerAd(this, binding.adContainer, "base_key",
                AdModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        binding.adCardContainer.setVisibility(View.VISIBLE);
                        binding.appAdCard.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        AdManager.getInstance().loadBannerAd(FastAnimationActivity.this, binding.adContainer,
                                "restore_result_key", AdModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        binding.adCardContainer.setVisibility(View.VISIBLE);
                                        binding.appAdCard.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdFailedToLoad() {
                                        // The tip replaces the banner only while no banner
                                        // container is showing. A banner displayed by an earlier
                                        // resume is left in place.
                                        if (binding.adCardContainer.getVisibility() == View.GONE) {
                                            binding.appAdCard.setVisibility(View.VISIBLE);
                                            appPicker = new AppPicker();
                                            refreshTip(false);
                                        }
                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }
                                });
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
    }

    /**
     * This runs from the scan callback. It marks the scan finished, swaps the scanning list for
     * the result list, forces the tip card in place of any banner, shows the scanner's count and
     * stops every looping animation.
     */
    private void showScanResult() {
        scanFinished = true;
        binding.scanningList.setVisibility(View.GONE);
        binding.scanningResultList.setVisibility(View.VISIBLE);
        binding.adCardContainer.setVisibility(View.GONE);
        try {
            binding.appAdCard.setVisibility(View.VISIBLE);
            appPicker = new AppPicker();
            refreshTip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.scanResultText.setText(String.valueOf(FileScanner.getInstance().getScannedCount()));
        stopAnimations();
    }

    /**
     * Positions come from the current layout. Because setX and setY change only the translation,
     * getLeft and getTop stay the same, and later focus gains rebuild the same path.
     */
    private void startAnimations() {
        int pathStartX = binding.readingGlassImage.getLeft();
        int pathStartY = binding.readingGlassImage.getTop();
        int pathEndX = binding.readingGlassImage.getRight();
        int pathEndY = binding.readingGlassImage.getBottom();
        int width = binding.readingGlassImage.getLayoutParams().width;
        int height = binding.readingGlassImage.getLayoutParams().height;
        // Example: if left is 100, right is 300 and the layout width is 200, the radius is
        // 200/2-15 = 85. The rect then runs from 100-100+85 = 85 to 300-100-85 = 115, a 30 px
        // circle centred on the image's original left edge, so the image drifts 15 px around its
        // resting spot.
        int radius = (pathEndX - pathStartX) / 2 - 15;
        RectF rect = new RectF(pathStartX - width / 2 + radius, pathStartY - height / 2 + radius,
                pathEndX - width / 2 - radius, pathEndY - height / 2 - radius);
        // Circular path the orbit image travels along.
        Path path = new Path();
        // The arc stops at 359 degrees, and the PathMeasure below is built with forceClosed true,
        // which closes the 1-degree gap so the loop has no jump.
        path.arcTo(rect, 0f, 359f);
        pathAnimator = ValueAnimator.ofFloat(0, 1f);
        pathAnimator.setDuration(3000);
        pathAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pathAnimator.setInterpolator(new LinearInterpolator());
        pathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float[] mCurrentPosition = new float[2];

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction();
                // The animated fraction, from 0 to 1, is scaled by the path length to give a
                // distance along the circle. getPosTan writes the x and y at that distance into
                // mCurrentPosition, and the view's top-left is moved there.
                PathMeasure measure = new PathMeasure(path, true);
                measure.getPosTan(measure.getLength() * value, mCurrentPosition, null);
                binding.readingGlassImage.setX(mCurrentPosition[0]);
                binding.readingGlassImage.setY(mCurrentPosition[1]);
            }
        });
        pathAnimator.start();

        // The radar makes one full linear turn every 3 seconds, the same period as the orbit.
        rotationAnimator = ObjectAnimator.ofFloat(binding.radarImage, "rotation", 0f, 360f);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setDuration(3000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start();

        scaleXAnimator = ObjectAnimator.ofFloat(binding.rippleContainer, "scaleX", 1f, 1.8f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator = ObjectAnimator.ofFloat(binding.rippleContainer, "scaleY", 1f, 1.8f);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator = ObjectAnimator.ofFloat(binding.rippleContainer, "alpha", 1f, 0);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // Setting the duration on the set applies 1000 ms to all three children, so each second
        // the ripple grows to 1.8x while fading to transparent, then restarts.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
        animatorSet.start();
    }

    /**
     * Each call rebuilds the candidate list, so an app installed while this screen is open drops
     * out on the next tick. For recent installs the card is made INVISIBLE, which keeps its space,
     * but the pick and the timer still run.
     */
    private void refreshTip(boolean isUpdate) {
        boolean recent = FileHelper.isInstalledRecently();
        if (recent) {
            binding.appAdCard.setVisibility(View.INVISIBLE);
        }

        appPicker.pickRandom();
        String tip = getString(appPicker.chosen.titleRes);
        // This runs only on timer refreshes that change the text: the new name slides down from
        // -20 px and fades in over 800 ms. The first show, or a repeat of the same name, just sets
        // the text.
        if (isUpdate && !TextUtils.equals(tip, binding.appNameText.getText().toString())) {
            binding.appNameText.setText(tip);
            ObjectAnimator slideUpIn = ObjectAnimator.ofFloat(binding.appNameText, "translationY", -20f, 0f);
            ObjectAnimator alphaIn = ObjectAnimator.ofFloat(binding.appNameText, "alpha", 0f, 1f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(slideUpIn, alphaIn);
            animSet.setDuration(800);
            animSet.start();
        } else {
            binding.appNameText.setText(tip);
        }

        // Rotates the tip every 8 seconds while the screen is open; one timer replaces the last.
        tipHandler.removeCallbacksAndMessages(null);
        tipHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A callback that fires after finish() has been requested does nothing and
                // schedules no further refresh.
                if (!isFinishing()) {
                    refreshTip(true);
                }
            }
        }, 8000);
    }

    private void setupCallbacks() {
        // If this full-screen ad fails to preload, a second cache is tried with no listener, so a
        // second failure goes no further.
        FullScreenAdCache.getInstance().preload(new FullScreenAdCache.LoadFailedListener() {
            @Override
            public void onLoadFailed() {
                FullScreenAdCacheFive.getInstance().preload(null);
            }
        });

        // onScanComplete updates views directly.
        FileScanner.getInstance().startScan(new ScanCallback() {
            @Override
            public void onScanComplete() {
                showScanResult();
            }

            @Override
            public void onFileFound(String fileName) {

            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.restore_photo);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarInclude.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_animation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scanning and ad preloading start as soon as the view is set up; the animations wait for
        // window focus.
        setupCallbacks();
    }

    @Override
    protected void initData() {
        openedFromMain = getIntent().getBooleanExtra("main", false);
    }

    @Override
    protected void initListener() {

    }

    /**
     * This opens or offers to install whichever app the latest refreshTip chose.
     */
    public void onAdClick(View view) {
        FileHelper.openOrInstallApp(this, appPicker.chosen.packageName);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        RecoveryApplication.getInstance().resetBackgroundTime();
        // Leaving by back always cancels the shared scan, finished or not.
        FileScanner.getInstance().setCancelled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending tip refreshes are dropped first, so no callback runs against a destroyed screen.
        tipHandler.removeCallbacksAndMessages(null);
        stopAnimations();
        if (!scanFinished) {
            FileScanner.getInstance().setCancelled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is tried only while a scan opened from the main screen is still running.
        // After the scan, or when opened from elsewhere, each resume shows the tip card with a new
        // pick.
        if (openedFromMain && !scanFinished) {
            showBannerOrTip();
        } else {
            binding.appAdCard.setVisibility(View.VISIBLE);
            appPicker = new AppPicker();
            refreshTip(false);
        }
    }

    public void onShowFileClick(View view) {
        RecoveryApplication.getInstance().resetBackgroundTime();
        // The category screen opens whether or not the ad was shown, because isShown is ignored.
        AdManager.getInstance().showFallbackAd(this, new ResultCallback() {
            @Override
            public void onResult(boolean isShown) {
                Navigator.openCategory(FastAnimationActivity.this);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each focus gain cancels the running animators, then creates new ones.
            stopAnimations();
            // startAnimations recreates every animator, so the earlier ones must be cancelled
            // first or they would keep running untracked.
            startAnimations();
        }
    }

    /**
     * Builds the list of promoted apps that are not installed and picks one at random for the tip
     * card.
     */
    private class AppPicker {

        private final String videoRecoveryPackage = "com.recover.video.deletedvideorecovery";
        private AppEntry chosen;
        private ArrayList<AppEntry> apps;

        private boolean isInstalled(String pkg) {
            return FileHelper.isAppInstalled(FastAnimationActivity.this, pkg);
        }

        private void buildAppList() {
            apps = new ArrayList<>();
            // Each package is checked on the device through FileHelper on every rebuild.
            if (!isInstalled("com.video.recovery.restore.deleted.videos")) {
                // This video recovery app is offered only when neither it nor the other video
                // recovery app is installed.
                if (!isInstalled(videoRecoveryPackage)) {
                    apps.add(new AppEntry(videoRecoveryPackage, R.string.video_recovery));
                }
            }
            if (!isInstalled("com.velrania.audio.recovery.restoredeletedaudios.musicrecovery")) {
                apps.add(new AppEntry("com.velrania.audio.recovery.restoredeletedaudios.musicrecovery", R.string.restore_deleted_audio));
            }
            if (!isInstalled("com.wifianalyzer.networktools.wifitest")) {
                apps.add(new AppEntry("com.wifianalyzer.networktools.wifitest", R.string.wifi_analyzer));
            }
            // If every candidate is installed, the first video entry is added anyway, so the list
            // is never empty and pickRandom always has a choice.
            if (apps.size() == 0) {
                apps.add(new AppEntry(videoRecoveryPackage, R.string.video_recovery));
            }
        }

        public void pickRandom() {
            buildAppList();
            if (apps.size() == 1) {
                chosen = apps.get(0);
            } else {
                // Example: with 3 entries and Math.random() = 0.73, the value is 7.3 % 3 = 1.3,
                // which truncates to index 1. The result is always below apps.size().
                int idx = (int) ((Math.random() * 10) % apps.size());
                chosen = apps.get(idx);
            }
        }
    }

    /**
     * Holds a package name together with the string resource used as its tip title.
     */
    private class AppEntry {

        private String packageName;
        private int titleRes;

        public AppEntry(String packageName, int titleRes) {
            this.packageName = packageName;
            this.titleRes = titleRes;
        }
    }
}
