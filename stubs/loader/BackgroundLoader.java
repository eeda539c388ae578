// Compile-only stand-in for a library background loader (no job reaches it).
package loader;

public class BackgroundLoader {
    public void load() {
    }
}
