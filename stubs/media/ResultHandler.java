// Compile-only stand-in for a library result handler (the app never runs it).
package media;

public interface ResultHandler {
    void deliver(Object result);
}
