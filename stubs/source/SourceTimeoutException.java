// Compile-only stand-in for ExoPlayer's HttpDataSourceException for a timeout (no job reaches it).
package source;

public class SourceTimeoutException extends SourceException {
}
