/*
 * Receives picker results and native-ad loads for MainActivity. With type 0 the result is a video:
 * it is copied locally and its duration is checked, and it then either opens EditorActivity or
 * shows an error dialog. Any other type treats the result as an image: it is rotated upright,
 * re-encoded to a cache JPEG, and passed to EditorActivity. Both routes hand the file over through
 * AppState.inputPath and set AppState.isEditingFromCamera to tell them apart. The ad callback
 * fills an inflated NativeAdView from the ad's assets and places it in the main screen's ad
 * placeholder.
 */
package app.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zj;
import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.R;
import com.solmelor.highqualitywastatus.databinding.ContentMainBinding;

import java.io.File;
import java.io.FileOutputStream;

import common.AppState;

public final class MediaPickerCallback implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener {
    /**
     * 0 selects the video branch of onActivityResult, and every other value selects the image
     * branch. The ad callback does not read it.
     */
    public final int type;
    public final MainActivity activity;

    public MediaPickerCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object rawResult) {
        switch (this.type) {
            case 0 -> {
                ActivityResult result = (ActivityResult) rawResult;
                // A cancelled pick or a missing data intent returns silently, with no toast.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        File copiedFile = null;
                        // If the copy fails, copiedFile stays null and the flow falls through to the
                        // "select other file" toast.
                        try {
                            // A null path from the copy, or any exception the copy throws, ends
                            // here with copiedFile still null.
                            copiedFile = new File(MainActivity.copyUriToLocalFile(this.activity, intent.getData()));
                        } catch (Exception e) {}
                        if (copiedFile != null) {
                            try {
                                AppState.inputPath = copiedFile.getAbsolutePath();
                                Log.e("input_path", copiedFile.getAbsolutePath() + " :::");
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(AppState.inputPath);
                                // The duration comes back as a string of milliseconds. When it is
                                // missing, Long.parseLong throws, the catch swallows the
                                // exception, and the toast is shown.
                                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // The retriever is released right after this single read, before
                                // the duration is parsed.
                                retriever.release();
                                long timeInMilliSec = Long.parseLong(duration);
                                // Integer division drops the fraction. 5999 ms gives 5 s and is
                                // rejected below, while 6000 ms gives 6 s and is accepted.
                                int timeInSec = (int)(timeInMilliSec / 1000);
                                // The accepted range is 6 to 899 whole seconds. 900000 ms gives
                                // 900 and falls through to the 15-minute dialog.
                                if (timeInSec <= 5) {
                                    Dialog dialog = new Dialog(this.activity);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    dialog.setContentView(R.layout.dialog_error);
                                    // The dialog is not cancelable, so back presses and outside
                                    // touches leave it open. The OK button is the only control
                                    // wired here.
                                    dialog.setCancelable(false);
                                    ((TextView)dialog.findViewById(R.id.header_txt)).setText("Information");
                                    ((TextView)dialog.findViewById(R.id.info_text)).setText("Please select above 5 seconds video.");
                                    ((ImageView)dialog.findViewById(R.id.ok_btn)).setOnClickListener((View.OnClickListener)new DialogDismissListener(dialog, 2));
                                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                                    // A dim amount of 0.98 darkens nearly all of the activity
                                    // behind the dialog.
                                    lp.dimAmount = (float)0.98;
                                    dialog.getWindow().setAttributes(lp);
                                    dialog.show();
                                } else if (timeInSec < 900) {
                                    // True marks the editor's input as the picked video. The image
                                    // branch sets it to false.
                                    AppState.isEditingFromCamera = true;
                                    this.activity.startActivity(new Intent(this.activity, EditorActivity.class));
                                } else {
                                    Dialog dialog = new Dialog(this.activity);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    dialog.setContentView(R.layout.dialog_error);
                                    dialog.setCancelable(false);
                                    ((TextView)dialog.findViewById(R.id.header_txt)).setText("Information");
                                    ((TextView)dialog.findViewById(R.id.info_text)).setText("Please select below 15 minutes video.");
                                    ((ImageView)dialog.findViewById(R.id.ok_btn)).setOnClickListener((View.OnClickListener)new DialogDismissListener(dialog, 3));
                                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                                    lp.dimAmount = (float)0.98;
                                    dialog.getWindow().setAttributes(lp);
                                    dialog.show();
                                }
                                // Returning here skips the toast. Reaching the toast means the
                                // copy or the metadata step failed.
                                return;
                            } catch (Exception e) {}
                        }
                        Toast.makeText(this.activity, "Please select other file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            default -> {
                ActivityResult result = (ActivityResult) rawResult;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        String imagePath = null;
                        try {
                            Uri imageUri = intent.getData();
                            // Orientation is read from the URI before decoding. A value above zero
                            // is used as a rotation in degrees.
                            int orientation = MainActivity.getImageOrientation(activity.getApplicationContext(), imageUri);
                            // If decoding fails here, the exception goes to the outer catch and
                            // imagePath stays null.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), imageUri);
                            if (orientation > 0) {
                                try {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate((float)orientation);
                                    // Rotates the full bitmap. For example, 90 turns a 4000x3000
                                    // image into 3000x4000. Filtering is off.
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                                } catch (Exception e) {
                                    // A failed rotation leaves bitmap null. compress below then
                                    // throws, its catch logs the error, imagePath stays null, and
                                    // the invalid-photo toast appears.
                                    bitmap = null;
                                }
                            }
                            // The cache file name is fixed, so each pick overwrites the previous
                            // image.
                            File file = new File(this.activity.getCacheDir(), "temp_image.jpg");
                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                // Writes a JPEG at quality 100. imagePath is set only after
                                // compress returns, so a failed write keeps it null.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                imagePath = file.getAbsolutePath();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            // The image could not be decoded; imagePath stays null
                        }
                        try {
                            if (imagePath != null) {
                                AppState.inputPath = imagePath;
                                // False marks this input as coming from the image branch rather
                                // than the video branch.
                                AppState.isEditingFromCamera = false;
                                this.activity.startActivity(new Intent(this.activity, EditorActivity.class));
                            } else {
                                Toast.makeText(this.activity, "This photo is not valid, Try another", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception from starting the editor shows the same toast as an
                            // invalid image.
                            Toast.makeText(this.activity, "This photo is not valid, Try another", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MediaContent mediaContent = null;
        // The raw ad object is read for the headline and media content, and those calls can throw
        // RemoteException.
        zj remoteAd = nativeAd.remoteAd;
        // A destroyed, finishing or recreating activity gets no view. In that case the else branch
        // destroys the ad.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing() && !this.activity.isChangingConfigurations()) {
            // The previous ad is held in loadedNativeAd, and destroy() runs on it before the new ad
            // replaces it.
            if (this.activity.loadedNativeAd != null) {
                this.activity.loadedNativeAd.destroy();
            }
            this.activity.loadedNativeAd = nativeAd;
            LayoutInflater inflater = this.activity.getLayoutInflater();
            // Inflated without a parent. It is attached to the placeholder only at the end.
            NativeAdView adView = (NativeAdView)inflater.inflate(R.layout.ad_unified, null);
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            // Cast to TextView, so ad_headline in the layout has to be a TextView.
            TextView headlineAdView = (TextView)adView.getHeadlineView();
            String headline;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                headline = remoteAd.getHeadline();
            } catch (RemoteException e) {
                logging.AdLog.error("", (Throwable)e);
                // On failure the headline view gets null text rather than keeping any old content.
                headline = null;
            }
            headlineAdView.setText(headline);
            // The media view is read back from the ad view, which returns the one registered
            // above.
            mediaView = adView.getMediaView();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (remoteAd.getMediaContent() != null) {
                    // mediaContent stays null when the ad has no media or the call fails, and null
                    // is still passed to the media view.
                    mediaContent = new MediaContent(remoteAd.getMediaContent());
                }
            } catch (RemoteException e) {
                logging.AdLog.error("", (Throwable)e);
            }
            mediaView.setMediaContent(mediaContent);
            if (nativeAd.getBody() == null) {
                // A missing optional asset hides its view as INVISIBLE, so the layout keeps
                // the space. Only the icon uses GONE and collapses.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView)adView.getIconView()).setImageDrawable(nativeAd.icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
            }
            // The star rating is a boxed number, and its float value goes to the RatingBar.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is registered only after every asset view has been assigned and filled.
            adView.setNativeAd(nativeAd);
            ((FrameLayout)((ContentMainBinding)activity.binding.mainContent).flAdplaceholder).removeAllViews();
            ((FrameLayout)((ContentMainBinding)activity.binding.mainContent).flAdplaceholder).addView((View)adView);
        } else {
            // An ad that arrives while the activity is going away is destroyed without being
            // stored or shown.
            nativeAd.destroy();
        }
    }
}
