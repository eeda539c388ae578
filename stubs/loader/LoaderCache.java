// Compile-only stand-in for a library loader cache (no job reaches it).
package loader;

import java.util.HashMap;

public class LoaderCache {
    public static HashMap cache;
}
