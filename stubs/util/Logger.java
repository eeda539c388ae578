// Compile-only stand-in for ExoPlayer's Log (no job reaches it).
package util;

public class Logger {
    public static void logError(String tag, String message, Throwable t) {
    }
}
