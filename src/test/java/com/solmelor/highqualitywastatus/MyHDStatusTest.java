/*
 * Drives MyHDStatusActivity under Robolectric against a folder of four small files in the app's
 * external media directory. Two are named as images and two as videos, and each holds its own name
 * as bytes. setUp writes the files and resets the shared AppState fields, open builds the activity
 * and waits for its list to load, and the row helpers reach into the file list's first child to
 * read a row's views. Each test then clicks tabs, check boxes, the delete, select-all, row and
 * share views, and checks the list, the files on disk, the dialogs, the toasts and the started
 * activities.
 */
package com.solmelor.highqualitywastatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import common.AppState;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** My HD Status: the saved clips listed per tab, selected, deleted, opened and shared. */
@RunWith(RobolectricTestRunner.class)
public class MyHDStatusTest {
    /**
     * Folder the clips are written to; its listing is what the activity is expected to show.
     */
    File dir;

    @Before
    public void setUp() throws Exception {
        // Registers an external directory named media so that getExternalMediaDirs() has a first
        // entry to build the folder on.
        ShadowEnvironment.addExternalDir("media");
        dir = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "HD Status");
        dir.mkdirs();
        // Names ending in 1 get the older time (1_600_000_000_000 ms) and those ending in 2 the
        // newer one (1_700_000_000_000 ms), so a newest-first list puts _2 above _1. Each file's
        // bytes are its base name, which the share test reads back.
        for (String name : new String[]{"HD_Image_1", "HD_Image_2", "HD_Video_1", "HD_Video_2"}) {
            File f = new File(dir, name + ".mp4");
            Files.write(f.toPath(), name.getBytes());
            f.setLastModified(name.endsWith("1") ? 1_600_000_000_000L : 1_700_000_000_000L);
        }
        // AppState fields are static and outlive a test, so every test starts on mode 1 (the
        // images tab) with no preview path left over.
        AppState.storageMode = 1;
        AppState.previewPath = null;
    }

    MyHDStatusActivity open() throws Exception {
        // setup() runs create, start and resume, and the list load it starts is then awaited
        // before any row is read.
        MyHDStatusActivity a = Robolectric.buildActivity(MyHDStatusActivity.class).setup().get();
        await();
        return a;
    }

    // The list loads on an executor: idle the main looper until the progress dialog is gone.
    static void await() throws Exception {
        // The latest dialog is taken to be the progress dialog shown while the list loads.
        Dialog d = ShadowDialog.getLatestDialog();
        // Polls at most 500 times with a 10 ms sleep, about 5 s, idling the main looper each time
        // so the executor's posted result reaches the views.
        for (int i = 0; d.isShowing() && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(d.isShowing());
    }

    /**
     * The list's first child holds one child per row; k counts rows from the top, and id picks a
     * view inside that row.
     */
    static View row(MyHDStatusActivity a, int k, int id) {
        return ((ViewGroup) a.binding.fileList.getChildAt(0)).getChildAt(k).findViewById(id);
    }

    static int rows(MyHDStatusActivity a) {
        return ((ViewGroup) a.binding.fileList.getChildAt(0)).getChildCount();
    }

    /**
     * Resource id the image's drawable was created from, so an icon can be compared with an
     * R.drawable constant.
     */
    static int icon(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    static Bitmap thumb(MyHDStatusActivity a, int k) {
        return ((BitmapDrawable) ((ImageView) row(a, k, R.id.tagicon)).getDrawable()).getBitmap();
    }

    @Test
    public void listsTheClipsOfEachTab() throws Exception {
        // Mode 0 is expected to open on the videos tab: the test asserts it becomes 2 with the
        // second indicator shown.
        AppState.storageMode = 0;
        // Only HD_Video_2 gets a 400x300 frame at time 0. Its thumbnail must come out 200x200,
        // while HD_Video_1, without a frame, must show the bitmap held at videoFiles index 1.
        ShadowMediaMetadataRetriever.addFrame(new File(dir, "HD_Video_2.mp4").getPath(), 0, Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        MyHDStatusActivity a = open();
        assertEquals(2, AppState.storageMode);
        assertEquals(View.VISIBLE, a.binding.secondTabIndicator.getVisibility());
        assertEquals(View.GONE, a.binding.notfoundlayout.getVisibility());
        assertEquals(2, rows(a));
        assertEquals("HD_Video_2.mp4", ((TextView) row(a, 0, R.id.file_name)).getText().toString());
        assertEquals("HD_Video_1.mp4", ((TextView) row(a, 1, R.id.file_name)).getText().toString());
        // Pattern has two spaces and a 12-hour clock with AM/PM, formatted in the default zone
        // from HD_Video_2's modified time.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy  hh:mm:ss a").format(new Date(1_700_000_000_000L)),
                ((TextView) row(a, 0, R.id.file_date)).getText().toString());
        assertEquals(200, thumb(a, 0).getWidth());
        assertEquals(200, thumb(a, 0).getHeight());
        assertSame(a.videoFiles.get(1), thumb(a, 1));

        // Switching tab reloads through the executor, so the test waits again before reading rows.
        a.binding.imagesTab.performClick();
        await();
        assertEquals(1, AppState.storageMode);
        assertEquals(View.VISIBLE, a.binding.firstTabIndicator.getVisibility());
        assertEquals(View.GONE, a.binding.secondTabIndicator.getVisibility());
        assertEquals(2, rows(a));
        assertEquals("HD_Image_2.mp4", ((TextView) row(a, 0, R.id.file_name)).getText().toString());
        assertEquals("HD_Image_1.mp4", ((TextView) row(a, 1, R.id.file_name)).getText().toString());
    }

    @Test
    public void emptyFolderShowsNotFound() throws Exception {
        // Empties the folder but keeps it, so the listing is empty rather than missing.
        for (File f : dir.listFiles()) f.delete();
        MyHDStatusActivity a = open();
        assertEquals(View.VISIBLE, a.binding.notfoundlayout.getVisibility());
        assertEquals(0, rows(a));
    }

    @Test
    public void selectedClipIsDeletedAfterYes() throws Exception {
        MyHDStatusActivity a = open();
        // Clicking row 1, row 0, then row 1 again leaves only row 0 (HD_Image_2) selected, showing
        // that each click toggles a row.
        row(a, 1, R.id.check_file).performClick();
        row(a, 0, R.id.check_file).performClick();
        row(a, 1, R.id.check_file).performClick();
        assertEquals(R.drawable.selected, icon(row(a, 0, R.id.check_file)));
        assertEquals(R.drawable.unselected, icon(row(a, 1, R.id.check_file)));
        assertEquals(View.VISIBLE, a.binding.deleteButton.getVisibility());

        // The first attempt answers No, so the dialog must close and the file must stay.
        a.binding.deleteButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete\nselected files?", ((TextView) d.findViewById(R.id.info_text)).getText().toString());
        d.findViewById(R.id.no_btn).performClick();
        assertFalse(d.isShowing());
        assertTrue(new File(dir, "HD_Image_2.mp4").exists());

        a.binding.deleteButton.performClick();
        // Yes deletes, shows the toast at once, then reloads the list asynchronously, so the test
        // awaits before counting rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        await();
        assertFalse(new File(dir, "HD_Image_2.mp4").exists());
        assertEquals(1, rows(a));
        assertEquals("HD_Image_1.mp4", ((TextView) row(a, 0, R.id.file_name)).getText().toString());
    }

    @Test
    public void selectAllSelectsEveryRowThenClears() throws Exception {
        MyHDStatusActivity a = open();
        // The first click selects every row and sets the select_all icon; the second click clears
        // them, sets unselect_all and hides delete.
        a.binding.selectAllButton.performClick();
        assertEquals(R.drawable.select_all, icon(a.binding.selectAllButton));
        assertEquals(View.VISIBLE, a.binding.deleteButton.getVisibility());
        assertEquals(R.drawable.selected, icon(row(a, 0, R.id.check_file)));
        assertEquals(R.drawable.selected, icon(row(a, 1, R.id.check_file)));

        a.binding.selectAllButton.performClick();
        assertEquals(R.drawable.unselect_all, icon(a.binding.selectAllButton));
        assertEquals(View.GONE, a.binding.deleteButton.getVisibility());
        assertEquals(R.drawable.unselected, icon(row(a, 1, R.id.check_file)));
    }

    @Test
    public void rowTapOpensThePreview() throws Exception {
        MyHDStatusActivity a = open();
        // Row 1 (HD_Image_1) is checked first so that the test can show that opening the preview
        // empties statusFiles.
        row(a, 1, R.id.check_file).performClick();
        row(a, 1, R.id.file_touch).performClick();
        assertTrue(a.statusFiles.isEmpty());
        assertEquals(new File(dir, "HD_Image_1.mp4").getPath(), AppState.previewPath);
        // The path reaches PreviewActivity through AppState.previewPath, and the list screen
        // finishes itself.
        assertEquals(PreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareSendsTheProviderUri() throws Exception {
        MyHDStatusActivity a = open();
        // Row 0 is HD_Image_2, the newest image.
        row(a, 0, R.id.share_btn).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Provider authority, then the external_media root, then the folder, whose space is
        // encoded as %20.
        assertEquals("content://com.solmelor.highqualitywastatus.provider/external_media/HD%20Status/HD_Image_2.mp4", uri.toString());
        // Reading the URI through the content resolver must give the file's own bytes, so the
        // provider resolves to the real file.
        assertArrayEquals("HD_Image_2".getBytes(), a.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
