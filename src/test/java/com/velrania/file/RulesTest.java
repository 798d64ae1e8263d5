/*
 * Checks FileHelper's size formatting and image-name rules, FileScanner's reuse of results until
 * canceled, and CategoryAdapter's thumbnail row. The scan helper starts a scan with a callback
 * that records each found name and a final "complete". Tests wait for that marker, except when
 * cached results report it at once. The scanner is a singleton, so each scan call sees the groups
 * left by the one before.
 */
package com.velrania.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrania.file.adapter.CategoryAdapter;
import com.velrania.file.callback.ScanCallback;
import com.velrania.file.fileops.FileHelper;
import com.velrania.file.fileops.FileScanner;
import com.velrania.file.mvp.activity.MainActivity;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

public class RulesTest extends AppTestCase {

    @Test
    public void sizesAndImageNamesFollowTheHelpersRules() {
        // Sizes below 1024 stay in bytes; larger ones are divided by 1024 per unit and shown with
        // one decimal: 1572864 is 1.5 × 1048576 and 2147483648 is 2 × 1073741824.
        assertEquals("1023 B", FileHelper.formatFileSize(1023));
        assertEquals("1.0 KB", FileHelper.formatFileSize(1024));
        assertEquals("1.5 MB", FileHelper.formatFileSize(1572864));
        assertEquals("2.0 GB", FileHelper.formatFileSize(2147483648L));
        // Matching ignores case and accepts jpeg; gif is refused, and a bare "png" without a dot
        // is not an image.
        assertTrue(FileHelper.isImageFile("a.JPG"));
        assertTrue(FileHelper.isImageFile("b.jpeg"));
        assertFalse(FileHelper.isImageFile("c.gif"));
        assertFalse(FileHelper.isImageFile("png"));
    }

    /**
     * Returns the event list at once, while events may still arrive as the scan runs, so callers
     * wait for "complete" before reading it.
     */
    private List<String> scan() throws Exception {
        List<String> events = new ArrayList<>();
        FileScanner.getInstance().startScan(new ScanCallback() {
            @Override
            public void onScanComplete() {
                events.add("complete");
            }

            @Override
            public void onFileFound(String fileName) {
                // A found-file callback off the main thread records a marker instead of the name,
                // which makes the list comparisons fail.
                events.add(Looper.getMainLooper().isCurrentThread() ? fileName : "off the main thread");
            }
        });
        return events;
    }

    @Test
    public void scannerReusesItsResultsUntilCanceled() throws Exception {
        photo("DCIM/a.jpg", 20000, 1000);
        List<String> first = scan();
        waitFor(() -> first.contains("complete"));
        assertEquals(List.of("a.jpg", "complete"), first);
        photo("DCIM/b.jpg", 20000, 2000);
        // There is no wait here: a scan without a cancel reports complete at once from the cached
        // results, so b.jpg is not picked up.
        assertEquals(List.of("complete"), scan());
        assertEquals(1, FileScanner.getInstance().getFileGroups().get(0).getFiles().size());

        // Canceling resets the scanned count to 0 and makes the next scan walk the files again,
        // now finding both.
        FileScanner.getInstance().setCancelled(true);
        assertEquals(0, FileScanner.getInstance().getScannedCount());
        List<String> again = scan();
        waitFor(() -> again.contains("complete"));
        assertEquals(2, FileScanner.getInstance().getScannedCount());
        assertEquals(2, FileScanner.getInstance().getFileGroups().get(0).getFiles().size());

        List<Runnable> queued = new ArrayList<>();
        // Scan tasks are queued instead of run, so two canceled and restarted scans overlap;
        // running both must leave 2 files, not the 4 that two appending runs would give.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        FileScanner.getInstance().setCancelled(true);
        scan();
        FileScanner.getInstance().setCancelled(true);
        List<String> restarted = scan();
        queued.forEach(Runnable::run);
        waitFor(() -> restarted.contains("complete"));
        assertEquals(2, FileScanner.getInstance().getFileGroups().get(0).getFiles().size());
    }

    @Test
    public void categoryCardShowsFourThumbnailsAndDropsThemWhenRecycled() throws Exception {
        for (int i = 0; i < 6; i++) {
            photo("DCIM/" + i + ".jpg", 20000, 1000 + i);
        }
        List<String> events = scan();
        waitFor(() -> events.contains("complete"));
        MainActivity activity = open(MainActivity.class, null);
        CategoryAdapter adapter = new CategoryAdapter(activity);
        // Binding position 0 shows the DCIM group of six photos, but only four thumbnails and the
        // count "6\npics".
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 1);
        adapter.bindViewHolder(holder, 0);
        LinearLayout thumbnails = holder.itemView.findViewById(R.id.lv_image_content);
        assertEquals(4, thumbnails.getChildCount());
        assertEquals("6\npics", ((TextView) holder.itemView.findViewById(R.id.tv_photo_count)).getText().toString());
        // Recycling removes the thumbnails, so a reused holder starts empty.
        adapter.onViewRecycled(holder);
        assertEquals(0, thumbnails.getChildCount());
    }
}
