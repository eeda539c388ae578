// Stand-in for AndroidX ActivityResultCallback: onActivityResult(result) receives the result.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
