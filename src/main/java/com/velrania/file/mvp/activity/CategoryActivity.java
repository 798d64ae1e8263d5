/*
 * Screen that lists the file groups left by an earlier scan of the shared FileScanner. initView
 * either hands them to a CategoryAdapter in a vertical list or, when there are none, opens the
 * result screen with a not-found message and closes itself.
 */
package com.velrania.file.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrania.file.adapter.CategoryAdapter;
import com.velrania.file.fileops.FileScanner;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.CategoryBaseBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

public class CategoryActivity extends BaseRecoveryActivity<CategoryBaseBinding> {

    private CategoryAdapter adapter;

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
        return R.layout.activity_category;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This reads the scanner's cached groups and does not start a new scan, so an empty result
        // from the last scan sends the user straight on. finish() after the navigation call keeps
        // this empty screen off the back stack.
        if (FileScanner.getInstance().getFileGroups().size() == 0) {
            Navigator.openRestoreResult(this, "No Recovery Photos Found");
            finish();
        } else {
            adapter = new CategoryAdapter(this);
            binding.resultList.setLayoutManager(new LinearLayoutManager(this));
            binding.resultList.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    
}
