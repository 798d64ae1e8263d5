/*
 * Displays one message handed over in the "info" intent extra, such as the notice the scan screen
 * sends when it finds no groups. It has no data to load and no listeners to set.
 */
package com.velrania.file.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.DeleteResultBaseBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

/**
 * Shows the outcome text passed in "info".
 */
public class RestoreResultActivity extends BaseRecoveryActivity<DeleteResultBaseBinding> {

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
        return R.layout.activity_delete_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra makes getStringExtra return null, and setText(null) leaves the text
        // empty.
        binding.resultText.setText(getIntent().getStringExtra("info"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
