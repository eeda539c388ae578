// Compile-only stand-in for AndroidX ViewCompat (no job reaches it).
package viewcompat;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap viewMap;
}
