// Compile-only stand-in for a Material sheet controller (the app never runs it).
package sheets;

public class SheetController {
    public void refresh(boolean animate) {
    }
}
