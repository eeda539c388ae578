/*
 * Presses back on each screen and checks where it leads: the editor's confirmation dialog, the
 * information screen's return, the main screen's drawer and rating dialog, the saved list's
 * selection, and the preview's jump to the saved list. Static flags in MainActivity,
 * PreviewActivity, AppState and AppRater are reset before each test, so every case starts from the
 * same values. started() consumes the next started intent and reduces it to a comparable string.
 */
package com.solmelor.highqualitywastatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solmelor.highqualitywastatus.databinding.ContentMainBinding;

import common.AppState;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The back press of every screen, through BackPressHandler. */
@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // These statics steer where back leads, so a value left by an earlier test would change
        // the outcome here.
        MainActivity.isAdsShown = PreviewActivity.isSelected = AppState.isEditingFromCamera = false;
        AppState.storageMode = rating.AppRater.dayCount = 0;
    }

    /**
     * Gives the short class name for an explicit intent, the data string for an implicit one such
     * as the store URI, and null when nothing was started.
     */
    static String started(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getShortClassName();
    }

    @Test
    public void editorBackAsksThenNoStaysAndYesFinishes() throws Exception {
        // A real decodable JPEG is written because the editor reads AppState.inputPath when it is
        // created and finishes on an image it cannot decode.
        File jpeg = new File(app.getFilesDir(), "in.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppState.inputPath = jpeg.getPath();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Confirmation", ((TextView) dialog.findViewById(R.id.header_txt)).getText().toString());
        assertEquals("Do you want to go back\nwithout generating HD status?", ((TextView) dialog.findViewById(R.id.info_text)).getText().toString());
        // "No" closes the dialog and keeps the editor open; the on-screen back button then raises
        // the same prompt, and only "Yes" finishes.
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing() || editor.isFinishing());
        ((View) editor.binding.backbtn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yes_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void informationBackFinishesAndOpensMainUnlessReachedFromMenuOrPreview() {
        // from 0 opens the screen directly, 1 as if from the menu (isAdsShown), 2 as if from the
        // preview (isSelected); only case 0 starts MainActivity, and back clears both flags in
        // every case.
        for (int from = 0; from < 3; from++) {
            MainActivity.isAdsShown = from == 1;
            PreviewActivity.isSelected = from == 2;
            InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
            info.onBackPressed();
            assertTrue(info.isFinishing());
            assertEquals(from == 0 ? ".MainActivity" : null, started(info));
            assertFalse(MainActivity.isAdsShown || PreviewActivity.isSelected);
        }
    }

    @Test
    public void mainBackClosesDrawerElseRatesOnFirstLaunchOrADayLaterElseExits() {
        // Cleared preferences make the rater see a first launch, so the second back press below
        // offers the dialog.
        app.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = (DrawerLayout) main.binding.drawerLayout;
        ((View) ((ContentMainBinding) main.binding.mainContent).moreBtn).performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.LEFT)));
        main.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.LEFT)));
        assertFalse(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.solmelor.highqualitywastatus", started(main));
        // A launch time of 0 makes the last launch look long past, so the next back press offers
        // the dialog again instead of exiting.
        app.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit().putLong("launch_date_time", 0).commit();
        main.onBackPressed();
        rate = (AlertDialog) ShadowDialog.getLatestDialog();
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(rate.isShowing() || main.isFinishing());
        // Without a reset launch time this press is not stopped by the dialog and finishes the
        // activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // A fresh start on cleared preferences, where "No thanks" sets do_not_show_again, so even
        // with the launch time reset no new dialog appears and back exits.
        app.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit().clear().commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        rate = (AlertDialog) ShadowDialog.getLatestDialog();
        rate.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        app.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit().putLong("launch_date_time", 0).commit();
        main.onBackPressed();
        assertSame(rate, ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void savedListBackClearsSelectionElseOpensMain() throws Exception {
        // Registers an external media dir so getExternalMediaDirs has a usable first entry; with
        // storageMode 0, BackgroundTask keeps names without "HD_Image", so HD_Video_1.mp4 is
        // listed, and its empty file yields the blank 1x1 thumbnail.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("media");
        File dir = new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name));
        dir.mkdirs();
        new File(dir, "HD_Video_1.mp4").createNewFile();
        MyHDStatusActivity saved = Robolectric.buildActivity(MyHDStatusActivity.class).setup().get();
        // The listing is posted back from a background thread, so rows and buttons are read only
        // after this call.
        MyHDStatusTest.await();
        saved.binding.selectAllButton.performClick();
        assertEquals(View.VISIBLE, saved.binding.deleteButton.getVisibility());
        ViewGroup rows = (ViewGroup) saved.binding.fileList.getChildAt(0);
        // With a selection active, the back button only clears it; the next back press then opens
        // MainActivity and finishes.
        saved.binding.backbtn.performClick();
        assertTrue(saved.statusFiles.isEmpty());
        assertEquals(View.GONE, saved.binding.deleteButton.getVisibility());
        assertEquals(R.drawable.unselect_all, shadowOf(saved.binding.selectAllButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.unselected, shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.check_file)).getDrawable()).getCreatedFromResId());
        assertFalse(saved.isFinishing());
        saved.onBackPressed();
        assertEquals(".MainActivity", started(saved));
        assertTrue(saved.isFinishing());
    }

    @Test
    public void previewBackOpensSavedListOnTheClipsTabAndFinishesTask() {
        // The files need not exist; the name alone sets the tab: "HD_Image" gives storageMode 1,
        // any other name 2.
        for (String name : new String[] {"HD_Image_1.mp4", "HD_Video_1.mp4"}) {
            AppState.previewPath = new File(app.getFilesDir(), name).getPath();
            PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
            ((View) preview.binding.backbtn).performClick();
            assertEquals(".MyHDStatusActivity", started(preview));
            assertTrue(preview.isFinishing());
            assertEquals(name.contains("Image") ? 1 : 2, AppState.storageMode);
        }
    }
}
