// Compile-only stand-in for AndroidX ViewDragHelper (the app never runs it).
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
