// Compile-only stand-in for Material's ClearTextEndIconDelegate (the app never runs it).
package endicons;

public class ClearIconDelegate {
    public void updateIcon(boolean show) {
    }
}
