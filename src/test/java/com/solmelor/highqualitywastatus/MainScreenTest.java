/*
 * Exercises the main screen: the drawer rows (information, privacy, rate, share), the
 * notification-permission flow in front of both pick buttons, and what happens when the image or
 * video picker answers. Each test builds a fresh MainActivity after resetting the shared statics
 * it depends on. pick() grants the permission up front so a click goes straight to the picker,
 * then feeds back a result; video() also fakes a content provider and the copied clip's duration.
 * The Media shadow swaps in a real decode so the picked image's pixels reach the editor's input
 * file.
 */
package com.solmelor.highqualitywastatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.editor.DrawerToggleListener;
import common.AppState;
import permissions.PermissionHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.Media.class)
public class MainScreenTest {
    /**
     * The permission both pick buttons request before opening a picker.
     */
    static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS", PACKAGE = "com.solmelor.highqualitywastatus";
    static final Uri CLIP = Uri.parse("content://t/clip");
    MainActivity a;

    // The framework's getBitmap (Robolectric's own returns a blank bitmap without reading the uri).
    @Implements(MediaStore.Images.Media.class)
    public static class Media {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver r, Uri u) throws IOException {
            try (InputStream in = r.openInputStream(u)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Before
    public void setUp() {
        MainActivity.isAdsShown = false;
        // Clears the pending permission callback so an earlier test's request cannot answer this
        // one.
        PermissionHelper.pending = null;
        AppState.inputPath = null;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    View view(int id) {
        return a.findViewById(id);
    }

    /**
     * Consumes the next started intent: the class name for an explicit intent, otherwise "action
     * data".
     */
    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getClassName();
    }

    // The permission granted beforehand, a click on the button, the picker answered.
    Intent pick(int button, int code, Uri data) {
        shadowOf(a.getApplication()).grantPermissions(NOTIFICATIONS);
        view(button).performClick();
        // Because the permission is already granted, no request is made and the picker starts at
        // once.
        assertNull(shadowOf(a).getLastRequestedPermission());
        Intent picker = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(picker, code, new Intent().setData(data));
        // Runs work the result handler posted to the main looper before the caller checks its
        // effects.
        ShadowLooper.idleMainLooper();
        return picker;
    }

    // A provider answering _display_name and the bytes; the copy's duration is ms (null: none).
    void video(String ms) {
        // Every column lookup returns 0 and every string "clip.mp4", so the copy in the files dir
        // is named clip.mp4.
        shadowOf(a.getContentResolver()).setCursor(CLIP, new BaseCursor() {
            public int getColumnIndex(String c) { return 0; }
            public boolean moveToFirst() { return true; }
            public String getString(int c) { return "clip.mp4"; }
            public void close() {}
        });
        // Three bytes, so a successful copy is exactly 3 bytes long.
        shadowOf(a.getContentResolver()).registerInputStream(CLIP, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The duration is keyed by the copy's path; with null none is registered, and the clip
        // reads as unreadable.
        if (ms != null) ShadowMediaMetadataRetriever.addMetadata(new File(a.getFilesDir(), "clip.mp4").getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
        assertEquals("video/*", pick(R.id.select_video_btn, Activity.RESULT_OK, CLIP).getType());
    }

    String dialogText() {
        // A refusal must not start any screen before its dialog text is read.
        assertNull(next());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info_text)).getText().toString();
    }

    @Test
    public void moreButtonOpensDrawerAndInformationRowClosesItAndOpensInformation() {
        // The drawer's first listener is the toggle; its arrow progress is 1 while open and 0 when
        // closed.
        DrawerToggleListener toggle = (DrawerToggleListener) ((DrawerLayout) a.binding.drawerLayout).mListeners.get(0);
        view(R.id.more_btn).performClick();
        assertTrue(view(R.id.information_ly).isShown());
        assertEquals(View.VISIBLE, view(R.id.overlayout).getVisibility());
        assertEquals(1, toggle.arrowDrawable.mProgress, 0);
        view(R.id.information_ly).performClick();
        assertFalse(view(R.id.information_ly).isShown());
        assertEquals(View.GONE, view(R.id.overlayout).getVisibility());
        assertEquals(0, toggle.arrowDrawable.mProgress, 0);
        assertEquals(InformationActivity.class.getName(), next());
        // Set when information is opened from the menu, which makes back from there return without
        // starting MainActivity.
        assertTrue(MainActivity.isAdsShown);
    }

    @Test
    public void privacyRowOpensPrivacyPolicy() {
        view(R.id.privacypolicy_ly).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next());
    }

    @Test
    public void rateRowOpensStorePage() {
        view(R.id.rateapp_ly).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + PACKAGE, next());
    }

    @Test
    public void shareRowSharesStoreLinkThroughChooser() {
        view(R.id.shareapps_ly).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void grantedImagePickOpensEditorWithTheImage() throws Exception {
        // Without a prior grant, the click requests the permission; granting it through the result
        // callback opens the picker for a result.
        view(R.id.select_image_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{NOTIFICATIONS}, request.requestedPermissions);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK + " image/*", picker.getAction() + " " + picker.getType());
        File jpg = new File(a.getFilesDir(), "in.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set beforehand to show that an image pick resets video mode to false.
        AppState.isEditingFromCamera = true;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        assertEquals(EditorActivity.class.getName(), next());
        // Width 8 shows the picked image was decoded and written to temp_image.jpg in the cache
        // dir, which becomes the editor's input.
        assertEquals(8, BitmapFactory.decodeStream(new FileInputStream(AppState.inputPath)).getWidth());
        assertEquals(new File(a.getCacheDir(), "temp_image.jpg").getPath(), AppState.inputPath);
        assertFalse(AppState.isEditingFromCamera);
    }

    @Test
    public void undecodableImageShowsToast() {
        // The uri points to no file, so the decode returns null and a toast replaces the editor.
        pick(R.id.select_image_btn, Activity.RESULT_OK, Uri.parse("file:///none.jpg"));
        assertEquals("This photo is not valid, Try another", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void refusalAsksToOpenSettingsOrToastsWhenRationaleIsDue() {
        view(R.id.select_video_btn).performClick();
        a.onRequestPermissionsResult(1, new String[]{NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        // Consumes the system permission request the click started; the denial then shows the
        // settings dialog.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please allow the permission to use this application.", shadowOf(dialog).getMessage());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:" + PACKAGE, next());
        // With a rationale due, a denial only toasts instead of offering settings.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        view(R.id.select_video_btn).performClick();
        a.onRequestPermissionsResult(1, new String[]{NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please allow the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoOfSixSecondsOpensEditorInVideoMode() {
        // 6000 ms is accepted and opens the editor in video mode with the 3-byte copy as input;
        // 5999 ms is refused as too short and 900000 ms as too long.
        video("6000");
        assertEquals(EditorActivity.class.getName(), next());
        assertEquals(3, new File(AppState.inputPath).length());
        assertTrue(AppState.isEditingFromCamera);
    }

    @Test
    public void videoUnderSixSecondsIsRefused() {
        video("5999");
        assertEquals("Please select above 5 seconds video.", dialogText());
    }

    @Test
    public void videoOfFifteenMinutesIsRefused() {
        video("900000");
        assertEquals("Please select below 15 minutes video.", dialogText());
    }

    @Test
    public void unreadableVideoShowsToastAndCancelledPickDoesNothing() {
        video(null);
        assertEquals("Please select other file", ShadowToast.getTextOfLatestToast());
        // A cancelled pick adds no toast beyond the first and starts nothing.
        pick(R.id.select_video_btn, Activity.RESULT_CANCELED, null);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(next());
    }
}
