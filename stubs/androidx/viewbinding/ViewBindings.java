// Stand-in for AndroidX ViewBindings: findChildViewById looks up a view by id under a root.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    /** The view with this id under root, or null. */
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
