// Compile-only stand-in for AndroidX FullyDrawnReporter (the app never runs it).
package app.backnav;

public class ActivityOwner {
    public Object lock;
    public boolean posted;
    public int pendingCount;
    public boolean done;
    public Object onReport;

    public void notifyListeners() {
    }
}
