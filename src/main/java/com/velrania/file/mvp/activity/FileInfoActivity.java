/*
 * Detail screen for a single file passed in the "info" intent extra. It shows the file's
 * extension, formatted size and last-modified time, loads a preview image, and offers open, share
 * and a confirmed restore through FileHelper.
 */
package com.velrania.file.mvp.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.Logger;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.dradeLix.file.databinding.FileInfoBaseBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FileInfoActivity extends BaseRecoveryActivity<FileInfoBaseBinding> {

    /**
     * This stays null until initData reads the intent extra, and every display and button handler
     * below dereferences it.
     */
    private File file;

    private void showFileDetails() {
        // The text after the last dot is used as the type: "img.jpg" gives "jpg". A name with no
        // dot gives lastIndexOf -1, so the whole name is shown.
        binding.typeText.setText(file.getName().substring(file.getName().lastIndexOf(".") + 1));
        binding.sizeText.setText(FileHelper.formatFileSize(file.length()));
        // "HH" is the 24-hour clock, so afternoon times read apart from morning ones.
        binding.timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(file.lastModified())));
        refreshPreview();
    }

    private void loadPreviewImage() {
        try {
            // The same drawable is used while loading and on error, so a file that is not an image
            // still shows a picture. Any exception from the load is logged and the header is left
            // as it is.
            Glide.with(this).load(file.getPath())
                    .apply(new RequestOptions().placeholder(R.drawable.images).error(R.drawable.images))
                    .into(binding.headerImage);
        } catch (Exception e) {
            Logger.logError(Log.getStackTraceString(e));
        }
    }

    /**
     * FileHelper.restoreFiles takes a list, so the single file is wrapped in a one-element list.
     */
    private void restoreCurrentFile() {
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        FileHelper.restoreFiles(this, files);
    }

    private void refreshPreview() {
        loadPreviewImage();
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
        return R.layout.activity_file_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showFileDetails();
    }

    @Override
    protected void initData() {
        file = (File) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initListener() {

    }

    public void onOpenFileClick(View view) {
        FileHelper.openFile(this, file);
    }

    /**
     * Restore runs only from the positive button. The negative button has no listener and simply
     * closes the dialog.
     */
    public void onRestoreFileClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.restore_content));
        builder.setPositiveButton(R.string.restore, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restoreCurrentFile();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    public void onShareClick(View view) {
        FileHelper.shareFile(this, file);
    }
}
