package app.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solmelor.highqualitywastatus.MainActivity;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        boolean hasStoragePermission = MainActivity.hasStoragePermission;
        // The package uri opens this app's own details page in system settings.
        Uri uri = Uri.fromParts("package", this.activity.getApplicationContext().getPackageName(), null);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(uri);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which starts settings in its own task.
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
    }
}
