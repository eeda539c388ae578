// Compile-only stand-in for AndroidX ViewDragHelper (no job reaches it).
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
