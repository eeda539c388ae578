// Compile-only stand-in for a library background loader (the app never runs it).
package loader;

public class BackgroundLoader {
    public void load() {
    }
}
