/*
 * Covers the editor end to end: flip and rotate of an image, export of an image or a trimmed video
 * through ffmpeg into the app's media folder and on to the preview, and the failure paths that
 * toast or finish. start() sets AppState.inputPath and isEditingFromCamera before building the
 * activity, because the editor reads them on creation; true means video mode. export() clicks the
 * compress button, polls until the preview is started and then probes the saved clip with ffprobe,
 * which must be on the PATH along with ffmpeg.
 */
package com.solmelor.highqualitywastatus;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelor.highqualitywastatus.videoTrimmer.K4LVideoTrimmer;

import common.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The editor: image flip/rotate, image and video export through ffmpeg to the preview, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    File dir;

    @Before
    public void setUp() {
        // Gives the activity an external media dir for exported clips; inputs go to the cache dir.
        ShadowEnvironment.addExternalDir("media");
        dir = RuntimeEnvironment.getApplication().getCacheDir();
        AppState.isEditingFromCamera = false;
        AppState.previewPath = null;
    }

    EditorActivity start(String path, boolean video) {
        AppState.inputPath = path;
        AppState.isEditingFromCamera = video;
        return Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    /** Registers the first frame and the duration the retriever reports for path, then opens the editor on it. */
    EditorActivity video(String path, int ms) {
        // The shadow retriever answers only for this exact path, so a path without a frame
        // registered reads as frameless.
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_DURATION, "" + ms);
        return start(path, true);
    }

    static void click(Object view) {
        ((View) view).performClick();
    }

    /**
     * Polls up to 1200 times, 50 ms apart (60 s), idling the main looper each round so results
     * posted by the background export are run; the final assert fails the test if the condition
     * never held.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Exports and waits for the preview to open; returns ffprobe's codec, size, format and duration of the saved clip. */
    static String export(EditorActivity a) throws Exception {
        click(a.binding.compressBtn);
        assertTrue(a.dialog.isShowing());
        // peek does not consume the intent, so the next line can still take it and check its
        // target.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        File clip = new File(AppState.previewPath);
        assertEquals(new File(a.getExternalMediaDirs()[0], a.getString(R.string.app_name)), clip.getParentFile());
        assertFalse(a.dialog.isShowing());
        // csv with p=0 prints the stream line ("h264,40,20") and then the format line
        // ("mov,mp4,...,5.000000"), which the callers match with one regex.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration:stream=codec_name,width,height",
                "-of", "csv=p=0", clip.getPath()).start();
        return new String(p.getInputStream().readAllBytes()).trim();
    }

    Bitmap shown(EditorActivity a) {
        return ((BitmapDrawable) ((ImageView) a.binding.imageView).getDrawable()).getBitmap();
    }

    /**
     * A 40x20 image whose left half is red and right half blue, so a horizontal flip moves blue to
     * x=2 and a quarter turn swaps the sides to 20x40.
     */
    String jpeg() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) b.setPixel(x, y, Color.BLUE);
        File f = new File(dir, "in.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void flipMirrorsAndRotateTurnsTheImage() throws Exception {
        EditorActivity a = start(jpeg(), false);
        assertTrue(Color.red(shown(a).getPixel(2, 10)) > 200);
        // Robolectric's default (legacy) bitmaps keep the matrix a bitmap was made with, not its pixels.
        float[] flip = new float[9];
        click(a.binding.flipBtn);
        shadowOf(shown(a)).getCreatedFromMatrix().getValues(flip);
        // A mirror about the vertical axis scales x by -1 and leaves y at 1.
        assertEquals(-1f, flip[Matrix.MSCALE_X], 0);
        assertEquals(1f, flip[Matrix.MSCALE_Y], 0);
        click(a.binding.rotateBtn);
        // The quarter turn applies on top of the flip and swaps 40x20 to 20x40.
        assertEquals(20, shown(a).getWidth());
        assertEquals(40, shown(a).getHeight());
    }

    @Test
    public void imageExportGivesFiveSecondClipAndOpensPreview() throws Exception {
        EditorActivity a = start(jpeg(), false);
        String probe = export(a);
        assertTrue(AppState.previewPath, AppState.previewPath.contains("HD_Image"));
        // A still image becomes an h264 mp4 at its own 40x20 size, lasting 4.9 to 5.0x seconds.
        assertTrue(probe, probe.matches("(?s)h264,40,20.*mp4.*,(4\\.9|5\\.0)\\d*"));
    }

    @Test
    public void videoExportGivesTrimmedRange() throws Exception {
        File in = new File(dir, "in.mp4");
        // Makes an 8 s, 160x120 test-pattern clip at 10 fps; waitFor returning 0 means ffmpeg
        // succeeded.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "8",
                "-pix_fmt", "yuv420p", in.getPath()).start().waitFor());
        EditorActivity a = video(in.getPath(), 8000);
        // Range 2 s to the end (8 s); auto-rotate turns the landscape clip upright.
        ((K4LVideoTrimmer) a.binding.videoTrimmer).startBar.setProgress(2000);
        click(a.binding.autorotateLayout);
        String probe = export(a);
        assertFalse(AppState.previewPath.contains("HD_Image"));
        // Rotated to 120x160, lasting 8 - 2 = 6 s, within the 5.9 to 6.0x window.
        assertTrue(probe, probe.matches("(?s)h264,120,160.*mp4.*,(5\\.9|6\\.0)\\d*"));
    }

    @Test
    public void rangeUnderFiveSecondsShowsDialogAndDoesNotExport() {
        // The file need not exist: only the reported 4000 ms matters, which is under 5 s, so the
        // dialog shows and the progress dialog is never created (a.dialog stays null).
        EditorActivity a = video(new File(dir, "short.mp4").getPath(), 4000);
        click(a.binding.compressBtn);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Please select a video that is 5 seconds or longer.", ((TextView) d.findViewById(R.id.info_text)).getText().toString());
        assertNull(a.dialog);
    }

    @Test
    public void failingFfmpegRunShowsToastAndClosesDialog() throws Exception {
        File bad = new File(dir, "bad.mp4");
        // An empty file has a frame and 8000 ms registered, so the editor opens, but ffmpeg cannot
        // read it; the run fails, the progress dialog closes and no preview starts.
        new FileOutputStream(bad).close();
        EditorActivity a = video(bad.getPath(), 8000);
        click(a.binding.compressBtn);
        waitFor(() -> "Failed to generate, Try again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void unwritableFrameShowsToastAndClosesDialog() throws Exception {
        EditorActivity a = start(jpeg(), false);
        // A directory in place of temp.jpg makes writing the image's frame fail; it is removed at
        // the end so the path is free again.
        File frame = new File(a.getExternalMediaDirs()[0], "temp.jpg");
        frame.mkdirs();
        click(a.binding.compressBtn);
        waitFor(() -> "Failed to generate, Try again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.dialog.isShowing());
        frame.delete();
    }

    @Test
    public void unreadableImageOrFramelessVideoToastsAndFinishes() {
        // Makes decoding a missing file give null instead of a placeholder bitmap, so the editor
        // sees the image as invalid.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        EditorActivity a = start(new File(dir, "none.jpg").getPath(), false);
        assertEquals("This image is not valid, Try another", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // No frame is registered for none.mp4, so video mode shows its own toast and finishes.
        a = start(new File(dir, "none.mp4").getPath(), true);
        assertEquals("Please select different video", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
