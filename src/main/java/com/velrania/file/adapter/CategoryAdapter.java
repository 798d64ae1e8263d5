/*
 * RecyclerView adapter listing the file groups held by FileScanner, each row showing a file count
 * and up to four thumbnails. getItemViewType picks the adapter_ad layout for groups whose
 * isSelected() is true and adapter_category otherwise, and only category rows are filled in on
 * bind. Tapping any part of a category row opens the recovery result screen for that row's
 * position. Thumbnails are added on bind and removed in onViewRecycled, so those two steps must
 * stay paired.
 */
package com.velrania.file.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrania.file.fileops.FileScanner;
import com.velrania.file.fileops.Navigator;
import com.velrania.file.model.FileGroup;
import com.velrania.file.view.FileThumbnailView;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.io.File;
import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int selectedPosition = -1;
    /**
     * Taken once from FileScanner at construction; getItemCount and every bind read through this
     * reference.
     */
    private ArrayList<FileGroup> categories;

    public CategoryAdapter(Context context) {
        this.context = context;
        this.categories = FileScanner.getInstance().getFileGroups();
    }

    /**
     * The position is fixed at bind time, so a row must be rebound after the list changes for its
     * clicks to keep pointing at the right group.
     */
    private void setItemClickListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                Navigator.openRecoveryResult(context, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    // View type 0 uses the ad layout, 1 the category layout
    @Override
    public int getItemViewType(int position) {
        // Depends on the group's isSelected() flag, so a row needs a rebind to switch layouts when
        // that flag changes.
        if (categories.get(position).isSelected()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FileGroup category = categories.get(position);
        final int viewType = holder.getItemViewType();
        // Ad rows are left exactly as inflated; nothing is bound into them.
        if(viewType != 0) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

            // Example: a group of 12 files shows "12" with "pics" on the line below.
            categoryViewHolder.photoCountText.setText(category.getFiles().size() + "\npics");
            for (int i = 0; i < category.getFiles().size(); i++) {
                // i runs from 0 to 3, so at most four thumbnails are added; a group of 2 adds two,
                // and an empty group adds none while still showing 0.
                if (i <= 3) {
                    File file = category.getFiles().get(i);
                    FileThumbnailView fileThumbnailView = new FileThumbnailView(context);
                    fileThumbnailView.setFile(file);
                    // Views are only added here, so a reused holder keeps its old thumbnails
                    // unless onViewRecycled() has cleared them.
                    categoryViewHolder.imageContainer.addView(fileThumbnailView);
                } else {
                    break;
                }
            }
            // The same listener goes on four views, so a tap anywhere on the row, thumbnails
            // included, opens the result screen.
            setItemClickListener(categoryViewHolder.imageContainer, position);
            setItemClickListener(categoryViewHolder.photoCountText, position);
            setItemClickListener(categoryViewHolder.contentLayout, position);
            setItemClickListener(categoryViewHolder.itemView, position);
        }
    }

    private void prepareAdViewHolder(AdViewHolder adViewHolder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 0) {
            AdViewHolder adViewHolder = new AdViewHolder(
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.adapter_ad, viewGroup, false)
            );
            prepareAdViewHolder(adViewHolder);
            return adViewHolder;
        } else {
            return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.adapter_category, viewGroup, false)
            );
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only category holders have imageContainer; casting an ad holder would throw
        // ClassCastException.
        if (holder.getItemViewType() == 1) {
            // When a view is re-used, remove redundant child views
            ((CategoryViewHolder) holder).imageContainer.removeAllViews();
        }
        super.onViewRecycled(holder);
    }

    /**
     * Holds the card and frame found in adapter_ad; nothing in this class puts content into them.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {
        CardView adCardView;
        FrameLayout adContainer;

        AdViewHolder(View view) {
            super(view);

            adCardView = view.findViewById(R.id.cv_ad_container);
            adContainer = view.findViewById(R.id.fl_ad_container);

        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        LinearLayout imageContainer;
        TextView photoCountText;

        CategoryViewHolder(View view) {
            super(view);

            contentLayout = view.findViewById(R.id.lv_content);
            imageContainer = view.findViewById(R.id.lv_image_content);
            photoCountText = view.findViewById(R.id.tv_photo_count);
        }
    }
}
