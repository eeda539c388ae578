/*
 * Shares the preview video at AppState.previewPath to one of two app packages chosen by action: 0
 * sends to com.whatsapp.w4b and any other value to com.whatsapp. When the number layout is
 * visible, it also saves the country code and number to preferences and addresses the share to
 * that number. Otherwise it sends a plain share. Every path dismisses the dialog first and reports
 * a missing app with a toast. After a successful launch it also sets
 * MainActivity.hasNotificationPermission, so AppOpenManager skips its next foreground ad.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;
import com.solmelor.highqualitywastatus.R;

import common.AppState;
import prefs.PrefUtils;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {

    public final PreviewActivity activity;

    public final int action;

    public final Dialog dialog;

    public ShareClickListener(PreviewActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                // Dismissed before anything else, so the dialog closes even when the launch below
                // fails.
                dialog.dismiss();
                if (((RelativeLayout) activity.binding.numberLayout).getVisibility() == View.VISIBLE) {
                    // Stored under wacode and wanumber as the raw text of each field, before any
                    // spaces or plus signs are removed.
                    PrefUtils.saveString(activity, "wacode", ((TextView) activity.binding.countryCodeText).getText().toString());
                    PrefUtils.saveString(activity, "wanumber", ((EditText) activity.binding.numberInput).getText().toString());
                    String fullNumber = ((TextView) activity.binding.countryCodeText).getText().toString() + ((EditText) activity.binding.numberInput).getText().toString();
                    File file = new File(AppState.previewPath);
                    String jidNumber = fullNumber.replace("+", "").replace(" ", "");
                    // Created with MAIN but switched to SEND below, so the action in force at
                    // launch is SEND.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // The file is exposed through a FileProvider whose authority is the package
                    // name plus ".provider"; the app's provider declaration must use that same
                    // authority.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                    intent.putExtra("jid", jidNumber + "@s.whatsapp.net");
                    intent.putExtra("android.intent.extra.TEXT", "I created this HD status using " + activity.getString(R.string.app_name) + " app. Click on the link to download now http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("video/*");
                    // setPackage limits the intent to that one app. If the app is absent,
                    // startActivity throws and the catch shows the toast.
                    intent.setPackage("com.whatsapp.w4b");
                    try {
                        activity.startActivity(intent);
                        // Set only after a successful launch, so AppOpenManager.onStart skips one
                        // ad when the user returns.
                        MainActivity.hasNotificationPermission = true;
                    } catch (Exception e) {
                        Toast.makeText(activity, "WhatsApp business is not installed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Plain share with no jid extra; on success, a longer toast adds a hint about
                    // posting without cropping.
                    File file = new File(AppState.previewPath);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.setPackage("com.whatsapp.w4b");
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                    intent.putExtra("android.intent.extra.TEXT", "I created this HD status using " + activity.getString(R.string.app_name) + " app. Click on the link to download now http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    try {
                        activity.startActivity(intent);
                        MainActivity.hasNotificationPermission = true;
                        Toast.makeText(activity, "Share to status without cropping it", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, "WhatsApp business is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // Same steps as action 0, but with the com.whatsapp package and its own toast texts.
            default -> {
                dialog.dismiss();
                if (((RelativeLayout) activity.binding.numberLayout).getVisibility() == View.VISIBLE) {
                    PrefUtils.saveString(activity, "wacode", ((TextView) activity.binding.countryCodeText).getText().toString());
                    PrefUtils.saveString(activity, "wanumber", ((EditText) activity.binding.numberInput).getText().toString());
                    String fullNumber = ((TextView) activity.binding.countryCodeText).getText().toString() + ((EditText) activity.binding.numberInput).getText().toString();
                    File file = new File(AppState.previewPath);
                    String jidNumber = fullNumber.replace("+", "").replace(" ", "");
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                    intent.putExtra("jid", jidNumber + "@s.whatsapp.net");
                    intent.putExtra("android.intent.extra.TEXT", "I created this HD status using " + activity.getString(R.string.app_name) + " app. Click on the link to download now http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.setPackage("com.whatsapp");
                    try {
                        activity.startActivity(intent);
                        MainActivity.hasNotificationPermission = true;
                    } catch (Exception e) {
                        Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    File file = new File(AppState.previewPath);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                    intent.putExtra("android.intent.extra.TEXT", "I created this HD status using " + activity.getString(R.string.app_name) + " app. Click on the link to download now http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    try {
                        // Only this path wraps the intent in a chooser titled "Share video via".
                        activity.startActivity(Intent.createChooser(intent, "Share video via"));
                        MainActivity.hasNotificationPermission = true;
                        Toast.makeText(activity, "Share to status without cropping it", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
