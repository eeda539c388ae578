// Compile-only stand-in for a library background loader (no job reaches it).
package loader;

import java.util.concurrent.ExecutorService;

public class BackgroundLoader {
    public static ExecutorService executor;

    public void load() {
    }
}
