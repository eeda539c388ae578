// Compile-only stand-in for a library request listener (the app never runs it).
package media;

public interface RequestListener {
    void onComplete(Object result);
}
