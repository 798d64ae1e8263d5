/*
 * Drives the home screen: a storage gauge, a promotion card for another app, and buttons that lead
 * to recovery, the file list and scanning. onResume rebuilds the gauge from StatFs figures and
 * picks the promoted package. Recovery and folder clicks first go through
 * AdManager.showAdOrCallback. When storage permission is missing, the request is issued and
 * pendingAction records what was wanted (-1 nothing, 0 recovery, 1 empty-folder cleaner), exposed
 * through getPendingAction.
 */
package com.velrania.file.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.core.text.BidiFormatter;

import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.ads.AdManager;
import com.velrania.file.ads.ResultCallback;
import com.velrania.file.ui.base.BaseFragment;
import com.dradeLix.file.databinding.FragmentMainBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import devlight.io.library.ArcProgressStackView;

import java.util.ArrayList;

public class MainFragment extends BaseFragment<FragmentMainBinding> implements View.OnClickListener {
    /**
     * 待办动作
     */
    private int pendingAction = -1;
    /**
     * 推广应用
     */
    private String featuredPackage = VIDEO_RECOVERY_PACKAGE;
    /**
     * 包名1
     */
    private static final String VIDEO_RECOVERY_PACKAGE = "com.video.recovery.restore.deleted.videos";
    /**
     * 包名2
     */
    private static final String WIFI_ANALYZER_PACKAGE = "com.wifianalyzer.networktools.wifitest";

    /**
     * 更新推广卡状态
     */
    private void updateFeaturedCard() {
        // Video recovery is promoted when it is missing or when the Wi-Fi analyzer is already
        // installed. The analyzer is promoted only when video recovery is installed and the
        // analyzer is not.
        if (!FileHelper.isAppInstalled(activity, VIDEO_RECOVERY_PACKAGE) ||
                FileHelper.isAppInstalled(activity, WIFI_ANALYZER_PACKAGE)) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAppName.setText(R.string.video_recovery);
            // featuredPackage is what a card click later opens or installs.
            featuredPackage = VIDEO_RECOVERY_PACKAGE;
        } else {
            // 优先级2-未安装wifi工具
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAppName.setText(R.string.wifi_analyzer);
            featuredPackage = WIFI_ANALYZER_PACKAGE;
        }
    }

    /**
     * 设置图表
     */
    private void setupStorageChart() {
        String[] arcColors = getResources().getStringArray(R.array.devlight);
        String[] bgColors = getResources().getStringArray(R.array.medical_express);

        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        // A single arc starting at progress 1, colored from the first entry of each string array.
        models.add(new ArcProgressStackView.Model("", 1,
                Color.parseColor(bgColors[0]), Color.parseColor(arcColors[0])));
        binding.avProgressStorage.setModels(models);
        //更新
        refreshStorageUsage();
    }

    /**
     * 检查权限
     */
    private boolean checkStoragePermission() {
        // 判断当前操作系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //大于等于android13.0
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // Android 13 and later gate photos behind READ_MEDIA_IMAGES; the legacy storage
                // permissions are requested alongside it, with request code 0.
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        0);
                // False means a request is in flight; the grant arrives later in the activity's
                // permission callback, not here.
                return false;
            }
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //大于等于android6.0
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // From Android 6 to 12, READ_EXTERNAL_STORAGE alone decides the answer.
                ActivityCompat.requestPermissions(
                        this.activity,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        0);
                return false;
            }
            return true;
        }
        // Before Android 6, permissions are granted at install, so no check is needed.
        return true;
    }

    /**
     * 更新进度
     *
     * @param chartProgress 进度百分比
     */
    private void updateChartProgress(int chartProgress) {
        // Every model gets the same percentage, then the first is recolored yellow before
        // animating.
        for (ArcProgressStackView.Model model : binding.avProgressStorage.getModels()) {
            model.setProgress(chartProgress);
        }
        binding.avProgressStorage.getModels()
                .get(0)
                .setColor(ContextCompat.getColor(binding.avProgressStorage.getContext(), R.color.yellow));
        //更新
        binding.avProgressStorage.animateProgress();
    }

    /**
     * 处理恢复点击
     *
     * @param recover 恢复
     */
    private void handleRecoveryClick(boolean recover) {
        // Without permission nothing opens; pendingAction 0 records the recovery request instead.
        if (checkStoragePermission()) {
            // The ad result is inverted into the "main" extra: success true opens the animation
            // with fromMain false.
            Navigator.openFastAnimation(activity, !recover);
        } else {
            //待办
            pendingAction = 0;
        }
    }

    /**
     * 计算存储空间
     */
    private void refreshStorageUsage() {
        final StatFs internalStatFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Casting to long before multiplying avoids int overflow, e.g. 2,000,000 blocks of 4096
        // bytes is 8,192,000,000, beyond Integer.MAX_VALUE.
        long total = (long) internalStatFs.getBlockCount() * internalStatFs.getBlockSize();
        long free = (long) internalStatFs.getAvailableBlocks() * internalStatFs.getBlockSize();
        // Emulated external storage lives on the data partition, so it is added only when it is a
        // separate volume; otherwise the same space would be counted twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !Environment.isExternalStorageEmulated()) {
            final StatFs externalStatFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            total += (long) externalStatFs.getBlockCount() * externalStatFs.getBlockSize();
            free += (long) externalStatFs.getAvailableBlocks() * externalStatFs.getBlockSize();
        }
        // busy is always 0 here, so used is simply total minus free.
        updateStorageUsage(total, free, 0L, total - 0L - free);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so the gauge reflects storage changes made while the screen was
        // away.
        setupStorageChart();
        //更新推广位
        updateFeaturedCard();
        //隐藏推广位
        if (FileHelper.isInstalledRecently()) {
            // Runs after updateFeaturedCard, so this hides the card even though both branches
            // there made it visible.
            binding.cvAppAd.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Asks once, when the view is first created, before any click.
        checkStoragePermission();
    }

    @Override
    protected void bindClickListeners() {
        binding.cvAppAd.setOnClickListener(this);
        binding.btnRecovery.setOnClickListener(this);
        binding.avProgressStorage.setOnClickListener(this);
        binding.tvMainContent.setOnClickListener(this);
        binding.btnOpenFolder.setOnClickListener(this);
        binding.btnEmptyFolderCleaner.setOnClickListener(this);
        binding.fabScan.setOnClickListener(this);
    }

    /**
     * 获取待办动作
     *
     * @return 待办动作
     */
    public int getPendingAction() {
        return pendingAction;
    }


    /**
     * 更新存储空间
     *
     * @param total 总大小
     * @param free  空闲大小
     * @param busy  未使用
     * @param used  已用大小
     */
    public void updateStorageUsage(long total, long free, long busy, long used) {
        //相应的大小
        String usedText = BidiFormatter.getInstance().unicodeWrap(Formatter.formatShortFileSize(activity, used));
        // unicodeWrap keeps each size's direction intact beside the slash in right-to-left
        // layouts, e.g. "48 GB/64 GB".
        String totalText = BidiFormatter.getInstance().unicodeWrap(Formatter.formatShortFileSize(activity, total));
        // Truncates to a whole percentage, e.g. 48 GB used of 64 GB gives 75; the float division
        // does not throw on a zero total.
        int chartProgress = (int) (used * 100.0F / total);
        //更新图表的样式
        updateChartProgress(chartProgress);
        //更新已使用文本样式
        binding.tvStorage.setText(usedText + "/" + totalText);
        //表示需要显示百分比
        binding.tvPercent.setText(String.valueOf(chartProgress));
    }

    @Override
    public void onClick(View v) {
        // Every listener is this fragment, so the view id picks the action.
        if (v.getId() == R.id.cv_app_ad) {
            //打开或安装推广应用
            FileHelper.openOrInstallApp(activity, featuredPackage);
        } else if (v.getId() == R.id.btn_recovery ||
                v.getId() == R.id.av_progress_storage ||
                v.getId() == R.id.tv_main_content) {
            //恢复
            AdManager.getInstance().showAdOrCallback(activity, true, new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // success is passed on as recover, and handleRecoveryClick inverts it for the
                    // fromMain extra.
                    handleRecoveryClick(success);
                }
            });
        } else if (v.getId() == R.id.btn_open_folder) {
            //打开文件列表
            AdManager.getInstance().showAdOrCallback(activity, true, new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // The ad result is ignored; the file list opens either way.
                    Navigator.openFileList(activity);
                }
            });
        } else if (v.getId() == R.id.fab_scan) {
            //扫描
            Navigator.openScanResult(activity, false);
        } else if (v.getId() == R.id.btn_empty_folder_cleaner) {
            //检查权限
            if (!checkStoragePermission()) {
                //待办
                pendingAction = 1;
            }
        }
    }
}
