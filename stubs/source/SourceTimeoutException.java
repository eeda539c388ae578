// Compile-only stand-in for ExoPlayer's HttpDataSourceException for a timeout (the app never runs it).
package source;

public class SourceTimeoutException extends SourceException {
}
