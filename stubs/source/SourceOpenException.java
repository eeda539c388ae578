// Compile-only stand-in for ExoPlayer's HttpDataSourceException for an open failure (no job reaches it).
package source;

public class SourceOpenException extends SourceException {
}
