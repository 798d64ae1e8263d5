/*
 * Starts the shared scanner as soon as the view is built and shows the name of each file it
 * reports in the scanning text. When the scan completes, the screen either lists the folder groups
 * or hands over to the result screen. The results stay in the scanner singleton, not in this
 * activity.
 */
package com.velrania.file.mvp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrania.file.adapter.CategoryAdapter;
import com.velrania.file.callback.ScanCallback;
import com.velrania.file.fileops.FileScanner;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.ScanResultBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

/**
 * Scans, showing each file found, then lists the folder groups; with none, the result screen
 * opens in its place.
 */
public class ScanResultActivity extends BaseRecoveryActivity<ScanResultBinding> {

    private void showGroups() {
        // With zero groups, the result screen opens with the no-photos message and this screen
        // finishes, so Back does not return to an empty list.
        if (FileScanner.getInstance().getFileGroups().size() == 0) {
            Navigator.openRestoreResult(this, "No Recovery Photos Found");
            finish();
        } else {
            // Hides the file-name progress text once there are results to list.
            binding.scanningText.setVisibility(View.GONE);
            binding.resultList.setLayoutManager(new LinearLayoutManager(this));
            binding.resultList.setAdapter(new CategoryAdapter(this));
        }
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
        return R.layout.activity_scan_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both callbacks change views directly, so they have to arrive on the main thread.
        FileScanner.getInstance().startScan(new ScanCallback() {
            @Override
            public void onScanComplete() {
                showGroups();
            }

            @Override
            public void onFileFound(String fileName) {
                // Each found file replaces the previous name, so only the latest name is visible.
                binding.scanningText.setText(fileName);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
