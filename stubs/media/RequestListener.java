// Compile-only stand-in for a library request listener (no job reaches it).
package media;

public interface RequestListener {
    void onComplete(Object result);
}
