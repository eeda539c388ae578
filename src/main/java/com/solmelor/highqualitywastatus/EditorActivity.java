/*
 * Builds an editing screen for the file at AppState.inputPath and shows it either in a video
 * trimmer or as a decoded image. onCreate binds all required layout views and sets up an adaptive
 * banner when AppState.isBannerEnabled allows it. It then branches on
 * AppState.isEditingFromCamera: the video path reads one frame to set videoWidth and videoHeight
 * and configures the trimmer, while the image path applies EXIF rotation and caps the size before
 * display. The buttons share EditorButtonListener, told apart by an index from 0 to 4. onPause and
 * onStop pause the trimmer, onResume requests a fullscreen ad, and showFullscreenAd shows
 * fullscreenAd once it is set.
 */
package com.solmelor.highqualitywastatus;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import fragments.ScreenBackCallback;

import app.editor.AdAssignCallback;
import app.editor.AdCallback;
import app.editor.EditorButtonListener;

import com.solmelor.highqualitywastatus.databinding.ActivityEditorBinding;
import com.solmelor.highqualitywastatus.videoTrimmer.K4LVideoTrimmer;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;
import ads.BannerAdView;
import ads.BannerSize;

import common.AppState;

import trim.VideoTrimListener;

import compat.BaseActivity;

import image.ImageSize;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import interstitial.FullScreenAd;

import nativead.LoadedNativeAd;

/**
 * The activity is the trimmer's VideoTrimListener and is registered in the video branch of
 * onCreate.
 */
@SuppressLint("SetTextI18n")
public class EditorActivity extends BaseActivity implements VideoTrimListener {
    /**
     * Set in onCreate once every required view is found; onPause and onStop use it even when the
     * image branch hides the trimmer.
     */
    public ActivityEditorBinding binding;
    /**
     * Only created when banners are enabled; otherwise it stays null.
     */
    public BannerAdView adView;
    /**
     * Destroyed in onDestroy if non-null.
     */
    public LoadedNativeAd loadedNativeAd;
    /**
     * In the image branch, holds the decoded, EXIF-rotated, mutable copy, scaled down to fit
     * 1080x1920 when it is larger.
     */
    public Bitmap imageBitmap;
    /**
     * Shown by showFullscreenAd when non-null.
     */
    public FullScreenAd fullscreenAd;
    public Dialog dialog;
    public static final int DEFAULT_INDEX = 0;
    /**
     * File Uri built from AppState.inputPath and handed to the trimmer.
     */
    public Uri videoUri;
    /**
     * Released in onCreate right after the first frame is read.
     */
    public MediaMetadataRetriever retriever;
    /**
     * Size of the first video frame after capping it to 1080x1920 for portrait or 1920x1080
     * otherwise; the frame itself is not kept.
     */
    public int videoHeight, videoWidth;


    /**
     * Fits bitmap inside maxWidth x maxHeight and keeps its aspect ratio. The side with the larger
     * ratio takes its maximum. For example, 3000x2000 into 1920x1080 gives ratios 1.56 and 1.85,
     * so the height is constrained: 1080 high and 1080/2000*3000 = 1620 wide. Smaller sources are
     * scaled up the same way.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Determine the constrained dimension, which determines both dimensions.
        int resizedWidth;
        int resizedHeight;
        float widthRatio = (float) width / maxWidth;
        float heightRatio = (float) height / maxHeight;
        // Width constrained.
        if (widthRatio >= heightRatio) {
            resizedWidth = maxWidth;
            // The (int) cast truncates. For 2000x1000 into 1080x1920 the ratios are 1.85 and 0.52,
            // so width wins and the height is 1080/2000*1000 = 540.
            resizedHeight = (int) (((float) resizedWidth / width) * height);
        }
        // Height constrained.
        else {
            resizedHeight = maxHeight;
            resizedWidth = (int) (((float) resizedHeight / height) * width);
        }
        Bitmap out = Bitmap.createBitmap(resizedWidth, resizedHeight, Bitmap.Config.ARGB_8888);
        // Per-axis factors from source size to output size; after truncation they can differ
        // slightly from each other.
        float scaleX = (float) resizedWidth / bitmap.getWidth();
        float scaleY = (float) resizedHeight / bitmap.getHeight();
        // The source is drawn centred on the output's centre and scaled about that same point, so
        // it fills out exactly. For 3000x2000 into 1620x1080 it is drawn at (-690, -460), and
        // scaling by 0.54 about (810, 540) maps -690 to 0.
        float pivotX = resizedWidth / 2f;
        float pivotY = resizedHeight / 2f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

        Canvas canvas = new Canvas(out);
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG turns on bilinear filtering, which smooths the resampled pixels.
        canvas.drawBitmap(bitmap, pivotX - bitmap.getWidth() / 2, pivotY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        return out;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView below attaches the root only after binding
        // succeeds.
        View root = getLayoutInflater().inflate(R.layout.activity_editor, null, false);

        // Look up every required child view, stopping at the first missing one
        int missingId = R.id.ad_view_container;
        // Each break leaves binding null while missingId still holds the ID that was not found,
        // and the check after the block reports it.
        bind:
        {
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (adContainer == null) break bind;
            missingId = R.id.autorotate_checkBox;
            AppCompatCheckBox autorotateCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(root, missingId);
            if (autorotateCheckBox == null) break bind;
            missingId = R.id.autorotate_layout;
            LinearLayout autorotateLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (autorotateLayout == null) break bind;
            missingId = R.id.backbtn;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (backButton == null) break bind;
            missingId = R.id.compress_btn;
            ImageView compressButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (compressButton == null) break bind;
            missingId = R.id.flip_btn;
            LinearLayout flipButton = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (flipButton == null) break bind;
            missingId = R.id.headertxt;
            TextView headerText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (headerText == null) break bind;
            missingId = R.id.image_edit_options;
            RelativeLayout imageEditOptions = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
            if (imageEditOptions == null) break bind;
            missingId = R.id.img_hd;
            ImageView imageHd = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (imageHd == null) break bind;
            missingId = R.id.previewlist;
            LinearLayout previewList = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (previewList == null) break bind;
            missingId = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
            if (relativeLayout2 == null) break bind;
            missingId = R.id.rotate_btn;
            LinearLayout rotateButton = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (rotateButton == null) break bind;
            missingId = R.id.tv_nativeexit;
            RelativeLayout nativeExit = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
            if (nativeExit == null) break bind;
            missingId = R.id.video_hd_view;
            RelativeLayout videoHdView = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
            if (videoHdView == null) break bind;
            missingId = R.id.videotrimmer;
            K4LVideoTrimmer videoTrimmer = (K4LVideoTrimmer) ViewBindings.findChildViewById(root, missingId);
            if (videoTrimmer == null) break bind;
            // Reached only when all fifteen lookups succeeded; the root is cast to
            // ConstraintLayout.
            binding = new ActivityEditorBinding((ConstraintLayout) root, adContainer, autorotateCheckBox, autorotateLayout,
                    backButton, compressButton, flipButton, headerText, imageEditOptions, imageHd,
                    previewList, relativeLayout2, rotateButton, nativeExit, videoHdView, videoTrimmer);
        }
        // The message carries the resource name of the first missing view, resolved from
        // missingId.
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        // Keeps the display awake while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // With banners enabled, the container is shown and a banner is added and loaded; otherwise
        // the container is hidden and adView stays null.
        if (AppState.isBannerEnabled(this)) {
            ((RelativeLayout) binding.tvNativeexit).setVisibility(View.VISIBLE);
            adView = new BannerAdView(this);
            adView.setAdUnitId(getString(R.string.ac_banner));
            ((FrameLayout) binding.adViewContainer).addView(adView);
            AdLoadRequest adRequest = new AdLoadRequest(new AdRequestBuilder());
            // Banner width in dp, taken from the full screen width
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Dividing pixels by density gives dp: 1080 px at density 2.75 is 392.7, which is cast
            // down to 392.
            adView.setAdSize(BannerSize.getAdaptiveSize(this, (int) (metrics.widthPixels / metrics.density)));
            adView.loadAd(adRequest);
        } else {
            ((RelativeLayout) binding.tvNativeexit).setVisibility(View.GONE);
        }
        AppState.recordLaunch(EditorActivity.this);
        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is started and is removed on destroy.
        getBackPressedDispatcher().addCallback(EditorActivity.this, new ScreenBackCallback(1, EditorActivity.this, true));

        ((ImageView) binding.backbtn).setOnClickListener(new EditorButtonListener(EditorActivity.this, 0));

        // The flag selects video mode, with the trimmer visible and the image views hidden, or
        // image mode, which is the reverse.
        if (AppState.isEditingFromCamera) {
            ((RelativeLayout) binding.videoHdView).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.imageEditOptions).setVisibility(View.GONE);
            ((ImageView) binding.imageView).setVisibility(View.GONE);
            ((TextView) binding.headertxt).setText("Edit Video");

            videoUri = Uri.fromFile(new File(AppState.inputPath));

            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(AppState.inputPath);
            // Take the first frame to read the video's dimensions
            Bitmap image = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            try {
                retriever.release();
            } catch (IOException e) {
                // The frame is already read, so a failed release changes nothing.
            }
            // Only a strictly taller frame counts as portrait; a square frame such as 1080x1080
            // takes the else branch and is not scaled.
            if (image != null && image.getHeight() > image.getWidth()) {
                //height > width
                if (image.getHeight() > 1920 || image.getWidth() > 1080) {
                    image = scaleBitmap(image, 1080, 1920);
                    videoWidth = image.getWidth();
                } else {
                    videoWidth = image.getWidth();
                }
                videoHeight = image.getHeight();
            } else {
                //Width > Height

                if (image == null) {
                    Toast.makeText(EditorActivity.this, "Please select different video", Toast.LENGTH_SHORT).show();
                    EditorActivity.this.finish();
                    return;
                } else {
                    // A 3840x2160 frame scales to 1920x1080; a 1280x720 frame keeps its size.
                    if (image.getWidth() > 1920 || image.getHeight() > 1080) {
                        image = scaleBitmap(image, 1920, 1080);
                        videoWidth = image.getWidth();
                    } else {
                        videoWidth = image.getWidth();
                    }
                    videoHeight = image.getHeight();
                }

            }

            ((K4LVideoTrimmer) binding.videoTrimmer).setMaxDuration(30);
            ((K4LVideoTrimmer) binding.videoTrimmer).setOnK4LVideoListener(EditorActivity.this);
            // getDir creates the private directory if needed; the trimmer gets its absolute path
            // with a trailing separator.
            ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
            File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
            ((K4LVideoTrimmer) binding.videoTrimmer).setDestinationPath(directory.getAbsolutePath() + "/");
            ((K4LVideoTrimmer) binding.videoTrimmer).setVideoURI(videoUri);
            ((K4LVideoTrimmer) binding.videoTrimmer).setVideoInformationVisibility(true);

        } else {
            ((RelativeLayout) binding.videoHdView).setVisibility(View.GONE);
            ((RelativeLayout) binding.imageEditOptions).setVisibility(View.VISIBLE);
            ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
            ((TextView) binding.headertxt).setText("Edit Image");
            Bitmap mutableBitmap = null;

            // decodeFile returns null for a missing or undecodable file, which leads to the
            // toast-and-finish branch.
            imageBitmap = BitmapFactory.decodeFile(AppState.inputPath);
            if (imageBitmap != null) {
                File imageFile = new File(AppState.inputPath);
                Bitmap source = imageBitmap;
                try {
                    // A missing orientation tag reads as ORIENTATION_UNDEFINED.
                    int orientation = new ExifInterface(imageFile.getAbsolutePath())
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    // Degrees to rotate; 1 marks a normal orientation, 0 an unknown one
                    int rotation;
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        rotation = 180;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        rotation = 90;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        rotation = 270;
                    } else {
                        // Flip and transpose orientations also land here and get 0, so they are
                        // left unrotated.
                        rotation = orientation == ExifInterface.ORIENTATION_NORMAL ? 1 : 0;
                    }
                    Matrix matrix = new Matrix();
                    // ImageSize records the size before rotation; for a 90 or 270 rotation the
                    // bitmap's sides swap afterwards.
                    ImageSize.width = source.getWidth();
                    ImageSize.height = source.getHeight();
                    // Skips the 0 and 1 markers. For example, a 4000x3000 photo tagged ROTATE_90
                    // becomes 3000x4000.
                    if (rotation > 1) {
                        matrix.preRotate(rotation);
                        source = Bitmap.createBitmap(source, 0, 0, ImageSize.width, ImageSize.height, matrix, false);
                    }
                    // copy with isMutable true returns a mutable ARGB_8888 bitmap, whichever
                    // branch produced source.
                    mutableBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
                } catch (IOException e) {
                    // leaves mutableBitmap null
                }
            } else {
                Toast.makeText(EditorActivity.this, "This image is not valid, Try another", Toast.LENGTH_SHORT).show();
                EditorActivity.this.finish();
                return;
            }
            imageBitmap = mutableBitmap;
            Objects.requireNonNull(imageBitmap);
            // The 1080x1920 box applies to every image: a rotated 3000x4000 becomes 1080x1440, and
            // a landscape 4000x3000 becomes 1080x810.
            if (imageBitmap.getWidth() > 1080 || imageBitmap.getHeight() > 1920) {
                imageBitmap = scaleBitmap(imageBitmap, 1080, 1920);
            }

            ((ImageView) binding.imageView).setImageBitmap(imageBitmap);

        }


        ((LinearLayout) binding.flipBtn).setOnClickListener(new EditorButtonListener(EditorActivity.this, 1));
        ((LinearLayout) binding.rotateBtn).setOnClickListener(new EditorButtonListener(EditorActivity.this, 2));
        ((LinearLayout) binding.autorotateLayout).setOnClickListener(new EditorButtonListener(EditorActivity.this, 3));
        ((ImageView) binding.compressBtn).setOnClickListener(new EditorButtonListener(EditorActivity.this, 4));


    }


    @Override
    public final void onDestroy() {
        // The native ad is only destroyed if one was loaded. That runs before the superclass
        // teardown.
        LoadedNativeAd nativeAd = loadedNativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pauses trimmer playback; onStop does the same.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((K4LVideoTrimmer) binding.videoTrimmer).pauseVideo();
    }

    @Override
    public final void onResume() {
        super.onResume();


        // Each resume issues a fresh fullscreen ad load, and the result goes to an
        // AdAssignCallback with index 0.
        AdLoadRequest adRequest = new AdLoadRequest(new AdRequestBuilder());

        FullScreenAd.load(this, getString(R.string.ac_full), adRequest,
                new AdAssignCallback(EditorActivity.this, 0));
    }


    @Override
    public final void onStop() {
        super.onStop();

        ((K4LVideoTrimmer) binding.videoTrimmer).pauseVideo();
    }

    /**
     * Does nothing until fullscreenAd is set; after show, an AdCallback with index 1 is attached
     * to the ad.
     */
    public final void showFullscreenAd() {

        FullScreenAd ad = this.fullscreenAd;
        if (ad != null) {
            ad.show(this);
            fullscreenAd.setCallback(new AdCallback(1, this));
        }
    }

}
