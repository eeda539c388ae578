package permissions;

/**
 * Answer to PermissionHelper.requestPermissions.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied();
}
