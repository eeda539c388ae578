// Compile-only stand-in for a library countdown latch (the app never runs it).
package sync;

public class CountdownGate {
    public Object lock;
    public boolean closed;
    public long remaining;
    public Throwable error;

    public void finish() {
    }
}
