// Compile-only stand-in for SideSheetBehavior's StateSettlingTracker (the app never runs it).
package sidesheet;

public class SheetSettleTask {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
