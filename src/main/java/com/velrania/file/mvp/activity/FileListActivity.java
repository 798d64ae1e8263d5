/*
 * Grid screen of photos already restored into the app's recovery folder. initView creates the
 * folder if it is missing, keeps the entries FileHelper treats as images, and shows them in three
 * columns, or opens the not-found result screen and finishes when none are left.
 */
package com.velrania.file.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velrania.file.adapter.ImageGridAdapter;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.FileListBaseBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.io.File;
import java.util.ArrayList;

public class FileListActivity extends BaseRecoveryActivity<FileListBaseBinding> {

    /**
     * This is filled once in initView and passed to the grid adapter.
     */
    private ArrayList<File> photoFiles = new ArrayList<>();

    private void collectRecoveryPhotos(File[] files) {
        // listFiles() returns null when the path is not a readable directory, so both the null
        // case and the empty case leave the list empty.
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (FileHelper.isImageFile(file.getName())) {
                    photoFiles.add(file);
                }
            }
        }
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.view_restore_photos);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarInclude.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        File folder = FileHelper.getRecoveryFolder(this);
        // The folder is created so that listing it below works on a first run, when nothing has
        // been restored yet.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File[] files = folder.listFiles();
        collectRecoveryPhotos(files);
        // With no images, this screen closes itself after opening the result screen, so back does
        // not return to an empty grid.
        if (photoFiles.size() == 0) {
            Navigator.openRestoreResult(this, "No Recovery Photos Found");
            finish();
        } else {
            ImageGridAdapter adapter = new ImageGridAdapter(this, photoFiles);
            binding.fileList.setLayoutManager(new GridLayoutManager(this, 3));
            binding.fileList.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
