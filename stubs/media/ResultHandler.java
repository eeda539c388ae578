// Compile-only stand-in for a library result handler (no job reaches it).
package media;

public interface ResultHandler {
    void deliver(Object result);
}
