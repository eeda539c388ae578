// Compile-only stand-in for SideSheetBehavior's StateSettlingTracker (no job reaches it).
package sidesheet;

public class SheetSettleTask {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
