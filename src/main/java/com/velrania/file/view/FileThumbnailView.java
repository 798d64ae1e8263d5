/*
 * Inflates a small image layout into itself and loads a file's path into its image with Glide. The
 * same drawable shows while the image loads and when the load fails. An exception thrown while
 * starting the load is logged, not passed up to the caller.
 */
package com.velrania.file.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradeLix.file.databinding.ViewImageBinding;
import com.velrania.file.fileops.Logger;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.io.File;

/**
 * One thumbnail in a category card.
 */
public class FileThumbnailView extends FrameLayout {

    private ViewImageBinding binding;

    public FileThumbnailView(Context context) {
        super(context);
        // Passing true attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_image, this, true);
    }

    public void setFile(File file) {
        try {
            Glide.with(getContext()).load(file.getPath())
                    .apply(new RequestOptions().placeholder(R.drawable.images).error(R.drawable.images))
                    .into(binding.thumbnailImage);
        } catch (Exception e) {
            Logger.logError(Log.getStackTraceString(e));
        }
    }
}
