// Compile-only stand-in for a library countdown latch (no job reaches it).
package sync;

public class CountdownGate {
    public Object lock;
    public boolean closed;
    public long remaining;
    public Throwable error;

    public void finish() {
    }
}
