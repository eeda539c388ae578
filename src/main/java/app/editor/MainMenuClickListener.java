/*
 * Handles taps on the main screen's menu and drawer entries, with the action code fixed at
 * construction choosing the behaviour. Entries 1 to 4 close the drawer without animation before
 * starting another screen, a share chooser or a helper. The image and video entries either go
 * straight to the activity's picker launchers or, on API 33 and up, first request the notification
 * permission and let PermissionCallback launch the picker.
 */
package app.editor;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.MyHDStatusActivity;
import com.solmelor.highqualitywastatus.PrivacyPolicyActivity;
import com.solmelor.highqualitywastatus.R;

import helpers.AppHelper;
import permissions.PermissionHelper;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 opens the drawer, 1 to 4 close it and then navigate or
     * share, 5 picks an image, 6 picks a video, and any other value opens MyHDStatusActivity.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> (((DrawerLayout) this.activity.binding.drawerLayout)).openDrawer();
            case 1 -> {
                (((DrawerLayout) this.activity.binding.drawerLayout)).closeDrawers(false);
                // Static flag set before leaving for InformationActivity. It is shared through
                // MainActivity rather than passed in the intent.
                MainActivity.isAdsShown = true;
                this.activity.startActivity(new Intent(this.activity, InformationActivity.class));
            }
            case 2 -> {
                (((DrawerLayout) this.activity.binding.drawerLayout)).closeDrawers(false);
                this.activity.startActivity(new Intent(this.activity, PrivacyPolicyActivity.class));
            }
            case 3 -> {
                (((DrawerLayout) this.activity.binding.drawerLayout)).closeDrawers(false);
                AppHelper.openFromDrawer(this.activity);
            }
            case 4 -> {
                (((DrawerLayout) this.activity.binding.drawerLayout)).closeDrawers(false);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The text ends with a store link built from this app's package name, so the link
                // follows whatever package the build installs as.
                shareIntent.putExtra("android.intent.extra.TEXT", "Post HD WhatsApp status of any HD image or video using this amazing application " + this.activity.getString(R.string.app_name) + ". Click the link to download app now : \nhttp://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                this.activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
            }
            case 5 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Request code 1 tells PermissionCallback to launch the image picker once the
                    // permission is granted.
                    PermissionHelper.requestPermissions(this.activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, new PermissionCallback(this.activity, 1));
                } else {
                    // Below API 33 the flag is set directly and the picker starts at once, with no
                    // runtime request.
                    MainActivity.hasNotificationPermission = true;
                    Intent imagePickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    imagePickIntent.setType("image/*");
                    this.activity.imageLauncher.launch(imagePickIntent);
                }
            }
            case 6 -> {
                launcher.ActivityLauncher videoPickerLauncher = this.activity.videoLauncher;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Request code 0 sends PermissionCallback down its video path, which repeats
                    // the PICK-then-GET_CONTENT fallback below.
                    PermissionHelper.requestPermissions(this.activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, new PermissionCallback(this.activity, 0));
                } else {
                    MainActivity.hasNotificationPermission = true;
                    Intent videoPickIntent = new Intent();
                    videoPickIntent.setType("video/*");
                    videoPickIntent.setAction("android.intent.action.PICK");
                    try {
                        videoPickerLauncher.launch(videoPickIntent);
                    } catch (Exception e) {
                        // Fall back to a generic content picker
                        Intent videoContentIntent = new Intent();
                        videoContentIntent.setType("video/*");
                        videoContentIntent.setAction("android.intent.action.GET_CONTENT");
                        videoPickerLauncher.launch(videoContentIntent);
                    }
                }
            }
            default -> {
                // Unlike entries 1 to 4, this branch leaves the drawer as it is.
                activity.startActivity(new Intent(this.activity, MyHDStatusActivity.class));
            }
        }
    }
}
