/*
 * RecyclerView adapter for a grid of image files. The constructor derives a single cell height
 * from the display width, and each holder applies it to its ImageView. Binding loads the file with
 * Glide and sets a click that passes the file to FileHelper.openFile, and recycling clears the
 * image.
 */
package com.velrania.file.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.Logger;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int selectedPosition = -1;
    private ArrayList<File> files;
    private int imageSize;

    public ImageGridAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
        int screenWidth = getScreenWidth(context);
        // Assumes three columns. Example: a width of 1080 px at density 3.0 gives 1080 / 3 - 24 =
        // 336 px.
        this.imageSize = screenWidth / 3 - dpToPx(8);
    }

    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 8 dp at density 2.625 gives
        // 21.0 + 0.5, which becomes 21.
        return (int) (dp * density + 0.5f);
    }

    private int getScreenWidth(Context activity) {
        WindowManager wm = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // Width in pixels of the default display, not of the grid view itself.
        return display.getWidth();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final File file = files.get(position);
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        try {
            // Same fallback as other rows: the images drawable shows while loading and on error,
            // and exceptions are logged.
            Glide.with(context).load(file.getPath()).apply(new RequestOptions().placeholder(R.drawable.images).error(R.drawable.images)).into(imageViewHolder.imageView);
        } catch (Exception e) {
            Logger.logError(Log.getStackTraceString(e));
        }

        imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                FileHelper.openFile(context, file);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_file_item, viewGroup, false)
        );
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ImageViewHolder) holder).imageView.setImageDrawable(null);
        super.onViewRecycled(holder);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.im_image);
            ViewGroup.LayoutParams imageViewLp = imageView.getLayoutParams();
            // imageSize is already set here because the constructor computes it before any holder
            // can be created.
            imageViewLp.height = imageSize;
            imageView.setLayoutParams(imageViewLp);
        }
    }
}
