// Compile-only stand-in for a Material sheet controller (no job reaches it).
package sheets;

public class SheetController {
    public void refresh(boolean animate) {
    }
}
