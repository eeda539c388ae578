// Compile-only stand-in for Material's ClearTextEndIconDelegate (no job reaches it).
package endicons;

public class ClearIconDelegate {
    public void updateIcon(boolean show) {
    }
}
