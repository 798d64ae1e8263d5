/*
 * Drives recovery from end to end: photo files are seeded, the scan screen groups them, the groups
 * and files are listed, and the checked photos are copied into the recovery folder under the app's
 * external files directory. It also covers the single-file info screen and the open-folder list.
 * The FileScanner singleton holds the groups that every later screen reads. Each restore needs its
 * confirmation dialog accepted through confirm().
 */
package com.velrania.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.AnimationHandler;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrania.file.constants.Constants;
import com.velrania.file.fileops.FileScanner;
import com.velrania.file.model.FileGroup;
import com.velrania.file.mvp.activity.CategoryActivity;
import com.velrania.file.mvp.activity.FastAnimationActivity;
import com.velrania.file.mvp.activity.FileInfoActivity;
import com.velrania.file.mvp.activity.FileListActivity;
import com.velrania.file.mvp.activity.MainActivity;
import com.velrania.file.mvp.activity.RecoveryResultActivity;
import com.velrania.file.mvp.activity.RestoreResultActivity;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecoverTest extends AppTestCase {

    /**
     * Restored copies land in Constants.folderName under the app's external files directory, and
     * the tests look for them there.
     */
    private File recoveryFolder() {
        return new File(app.getExternalFilesDir(null), Constants.folderName);
    }

    /**
     * Accepts the latest dialog, then idles so the work posted by the click runs before the next
     * assertion.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Timed tasks the scan screen has queued on the main looper. */
    private static int scanScreenTimers() throws Exception {
        int count = 0;
        // MessageQueue keeps its pending messages as a private linked list that starts at
        // mMessages and continues through each Message's next field; both fields are opened by
        // reflection to walk it. A message counts when its callback's class name starts with
        // FastAnimationActivity's name, which covers runnables and lambdas declared inside that
        // activity.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        for (Message message = (Message) head.get(Looper.getMainLooper().getQueue()); message != null; message = (Message) next.get(message)) {
            if (message.getCallback() != null && message.getCallback().getClass().getName().startsWith(FastAnimationActivity.class.getName())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void recoverScansGroupsAndRestoresTheCheckedPhotos() throws Exception {
        // Seven files are seeded: six with image names and a .nomedia marker. The expected 5 and 4
        // match the five images of 20000 bytes or more, spread over DCIM, Pictures, .thumbnails
        // and Hidden, with the 100-byte image left out.
        File first = photo("DCIM/a.jpg", 20000, 1000);
        File second = photo("DCIM/b.png", 30000, 2000);
        photo("Pictures/c.jpeg", 20000, 3000);
        photo("Pictures/small.jpg", 100, 4000);
        photo(".thumbnails/d.jpg", 20000, 5000);
        photo("Hidden/.nomedia", 0, 6000);
        photo("Hidden/e.jpg", 20000, 7000);
        MainActivity main = open(MainActivity.class, null);
        // Discards the scan animation that the main screen starts when it opens.
        nextStarted();
        main.findViewById(R.id.btn_recovery).performClick();
        FastAnimationActivity scan = follow(FastAnimationActivity.class);
        waitFor(() -> scan.findViewById(R.id.lv_scanning_result).isShown());
        assertTrue(texts(scan).contains("|5|Show deleted files|"));
        assertEquals(4, FileScanner.getInstance().getFileGroups().size());
        // Once the results show, exactly one timed task from the scan screen is still queued.
        assertEquals(1, scanScreenTimers());
        scan.onWindowFocusChanged(true);
        int animations = AnimationHandler.getAnimationCount();
        // A second focus gain must start no further animations.
        scan.onWindowFocusChanged(true);
        assertEquals(animations, AnimationHandler.getAnimationCount());
        scan.findViewById(R.id.cv_app_ad).performClick();
        assertTrue(nextStarted().getDataString().startsWith("market://details?id="));
        // The first group holds DCIM's two files in seeding order, a before b.
        assertArrayEquals(new Object[]{first, second}, FileScanner.getInstance().getFileGroups().get(0).getFiles().toArray());

        scan.findViewById(R.id.cv_show_deleted_file).performClick();
        RecyclerView groups = follow(CategoryActivity.class).findViewById(R.id.rv_result);
        assertEquals(4, groups.getChildCount());
        groups.getChildAt(0).performClick();
        RecoveryResultActivity group = follow(RecoveryResultActivity.class);
        RecyclerView files = group.findViewById(R.id.rv_recovery);
        View restore = group.findViewById(R.id.btn_restore);
        assertEquals(2, files.getChildCount());
        // Restore stays disabled until at least one file is checked.
        assertFalse(restore.isEnabled());
        files.getChildAt(0).findViewById(R.id.checked).performClick();
        files.getChildAt(1).findViewById(R.id.checked).performClick();
        assertTrue(restore.isEnabled());
        restore.performClick();
        confirm();
        // Restored copies keep their names and their full length, 30000 bytes for b.png.
        assertTrue(Files.isRegularFile(new File(recoveryFolder(), "a.jpg").toPath()));
        assertEquals(30000, new File(recoveryFolder(), "b.png").length());
        assertTrue(texts(follow(RestoreResultActivity.class)).contains("2 photos restored"));
        // After idling, the restore button is disabled again, so the checked set is cleared once
        // the restore has run.
        idle();
        assertFalse(restore.isEnabled());
    }

    @Test
    public void fileInfoShowsDetailsAndOpensRestoresAndSharesThePhoto() throws Exception {
        File file = photo("DCIM/shot.jpg", 20480, 1000000000000L);
        // Fills the scanner's group list directly, without a scan, so "info" 0 selects this
        // one-file group.
        FileScanner.getInstance().getFileGroups().add(new FileGroup("DCIM", new java.util.ArrayList<>(java.util.List.of(file))));
        RecoveryResultActivity group = open(RecoveryResultActivity.class, new Intent().putExtra("info", 0));
        ((RecyclerView) group.findViewById(R.id.rv_recovery)).getChildAt(0).performClick();
        FileInfoActivity info = follow(FileInfoActivity.class);
        // The date uses the default time zone and this pattern; 20480 bytes is 20 × 1024, shown as
        // 20.0 KB.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1000000000000L));
        assertTrue(texts(info).contains("|jpg|20.0 KB|" + date + "|"));

        info.findViewById(R.id.cv_open_app).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        info.findViewById(R.id.btn_share).performClick();
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(view.getData(), send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        // This card restores the single photo once the dialog is confirmed.
        info.findViewById(R.id.cv_extract_apk).performClick();
        confirm();
        assertTrue(new File(recoveryFolder(), "shot.jpg").exists());
        assertTrue(texts(follow(RestoreResultActivity.class)).contains("1 photos restored"));
    }

    @Test
    public void openFolderShowsRestoredPhotosOrSaysNoneFound() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        nextStarted();
        main.findViewById(R.id.btn_open_folder).performClick();
        Intent list = nextStarted();
        FileListActivity empty = open(FileListActivity.class, list);
        // With the folder empty, the list screen finishes at once and reports that no photos were
        // found.
        assertTrue(empty.isFinishing());
        assertTrue(texts(follow(RestoreResultActivity.class)).contains("No Recovery Photos Found"));

        // Of the three files written only a.jpg and b.PNG are listed, so the extension check
        // ignores case and notes.txt is dropped.
        Files.write(new File(recoveryFolder(), "a.jpg").toPath(), new byte[20]);
        Files.write(new File(recoveryFolder(), "b.PNG").toPath(), new byte[20]);
        Files.write(new File(recoveryFolder(), "notes.txt").toPath(), new byte[20]);
        RecyclerView grid = open(FileListActivity.class, list).findViewById(R.id.rv_file_list);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).performClick();
        assertEquals("image/*", nextStarted().getType());
    }
}
