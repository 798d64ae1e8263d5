/*
 * Shows the files of one scanned folder group as a checkable list and restores the checked ones
 * after a confirmation dialog. The base class runs initData before initView, so the group is
 * looked up in the scanner's results by the "info" index before the adapter is built from it. Each
 * change in the adapter's selection comes back through the callback, which keeps the restore
 * button's enabled state in step with the selection.
 */
package com.velrania.file.mvp.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrania.file.adapter.FileListAdapter;
import com.velrania.file.callback.ActionCallback;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.FileScanner;
import com.velrania.file.model.FileGroup;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.RecoveryResultBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

/**
 * Lists the files of the group whose index comes in "info"; the checked ones can be restored.
 */
public class RecoveryResultActivity extends BaseRecoveryActivity<RecoveryResultBinding> {

    private FileGroup group;
    /**
     * Holds the selection that both the button's enabled state and the restore action read.
     */
    private FileListAdapter adapter;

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
        return R.layout.activity_recovery_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // group is already set here because the base onCreate calls initData first.
        adapter = new FileListAdapter(this, group, new ActionCallback() {
            @Override
            public void onComplete() {
                // Restoring is possible only while at least one file is checked.
                binding.restoreButton.setEnabled(!adapter.getSelectedFiles().isEmpty());
            }
        });
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Without an "info" extra, getIntExtra returns 0, so the first group opens.
        group = FileScanner.getInstance().getFileGroups().get(getIntent().getIntExtra("info", 0));
    }

    @Override
    protected void initListener() {
        binding.restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecoveryResultActivity.this);
                builder.setMessage(getString(R.string.restore_content));
                builder.setPositiveButton(R.string.restore, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the selection before clearSelection runs below, so the files
                        // chosen at confirm time are the ones restored.
                        FileHelper.restoreFiles(RecoveryResultActivity.this, adapter.getSelectedFiles());
                        adapter.clearSelection();
                        // Switched off directly so the button matches the now-empty selection.
                        binding.restoreButton.setEnabled(false);
                    }
                });
                // A null listener on Cancel only dismisses the dialog, and nothing is restored.
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            }
        });
    }
}
