// Compile-only stand-in for ExoPlayer's Log (the app never runs it).
package util;

public class Logger {
    public static void logError(String tag, String message, Throwable t) {
    }
}
