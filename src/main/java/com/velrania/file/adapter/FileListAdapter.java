/*
 * RecyclerView adapter listing one FileGroup's files, each row showing the modification time,
 * size, extension, a Glide thumbnail and a checkbox. Checked files collect in selectedFiles, and
 * each change calls listener.onComplete() so the owner can read getSelectedFiles();
 * clearSelection() empties the list and rebinds every row. Tapping a row opens the file info
 * screen, which needs the context to be a BaseRecoveryActivity. onViewRecycled detaches the
 * checkbox listener before unchecking, so resetting a holder does not drop a file from the
 * selection.
 */
package com.velrania.file.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.velrania.file.callback.ActionCallback;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.Logger;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.velrania.file.model.FileGroup;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int selectedPosition = -1;
    private FileGroup category;
    /**
     * When null, checkbox changes update neither the selection nor any callback.
     */
    private ActionCallback listener;
    /**
     * contains() and remove() go through File.equals, which compares path names.
     */
    private ArrayList<File> selectedFiles;

    public FileListAdapter(Context context, FileGroup category, ActionCallback listener) {
        this.context = context;
        this.listener = listener;
        this.category = category;
        this.selectedFiles = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return category.getFiles().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final File file = category.getFiles().get(position);

        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        // HH is the 24-hour clock, so 1 pm and 1 am read apart.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fileViewHolder.timeText.setText(simpleDateFormat.format(new Date(file.lastModified())));
        fileViewHolder.sizeText.setText(FileHelper.formatFileSize(file.length()));
        // Takes the text after the last dot; with no dot, lastIndexOf gives -1 and the whole name
        // shows. For example, "IMG.jpg" gives "jpg" and "README" gives "README".
        fileViewHolder.typeText.setText(file.getName().substring(file.getName().lastIndexOf(".") + 1));

        // Restores the checkbox from selectedFiles, since a holder is reused for different files.
        if (selectedFiles.contains(file)) {
            fileViewHolder.selectCheckBox.setChecked(true);
        } else {
            fileViewHolder.selectCheckBox.setChecked(false);
        }

        // Glide shows the images drawable while loading and on failure; an exception thrown while
        // starting the load is logged so the bind still completes.
        try {
            Glide.with(context).load(file.getPath()).apply(new RequestOptions().placeholder(R.drawable.images).error(R.drawable.images)).into(fileViewHolder.thumbnailView);
        } catch (Exception e) {
            Logger.logError(Log.getStackTraceString(e));
        }

        // Replaced on every bind so the closure refers to this row's file.
        fileViewHolder.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    if (isChecked) {
                        selectedFiles.add(file);
                    } else {
                        selectedFiles.remove(file);
                    }
                    // Runs on every check and uncheck, after the list has been updated.
                    listener.onComplete();
                }
            }
        });

        fileViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // The cast needs the adapter's context to be a BaseRecoveryActivity; any other
                // context throws ClassCastException on tap.
                Navigator.openFileInfo((BaseRecoveryActivity)context, file);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new FileViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_recovery_type_2, viewGroup, false)
        );
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        // EmptyViewHolder is never created by onCreateViewHolder(), so only the FileViewHolder branch runs.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).labelText.setText("");
        } else if (holder instanceof FileViewHolder) {
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            fileViewHolder.typeText.setText("");
            fileViewHolder.sizeText.setText("");
            fileViewHolder.timeText.setText("");
            fileViewHolder.thumbnailView.setImageDrawable(null);
            // Cleared first so the setChecked(false) below cannot reach a listener that would
            // remove the file from selectedFiles.
            fileViewHolder.selectCheckBox.setOnCheckedChangeListener(null);
            fileViewHolder.selectCheckBox.setChecked(false);
        }
        super.onViewRecycled(holder);
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView labelText;

        protected EmptyViewHolder() {
            // Passing a null item view to RecyclerView.ViewHolder may throw, so this holder is not built.
            super(null);
        }
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox selectCheckBox;
        TextView timeText;
        TextView sizeText;
        TextView typeText;
        ImageView thumbnailView;

        FileViewHolder(View view) {
            super(view);

            timeText = view.findViewById(R.id.tv_time);
            sizeText = view.findViewById(R.id.size);
            typeText = view.findViewById(R.id.tv_type);
            thumbnailView = view.findViewById(R.id.image);
            selectCheckBox = view.findViewById(R.id.checked);
        }
    }

    /**
     * notifyDataSetChanged rebinds the rows so each checkbox reads the emptied list.
     */
    public void clearSelection() {
        selectedFiles.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the list object itself, so callers see later changes and can also change the
     * selection.
     */
    public ArrayList<File> getSelectedFiles() {
        return selectedFiles;
    }
}
