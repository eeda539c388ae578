// Compile-only stand-in for ExoPlayer's HttpDataSourceException for an open failure (the app never runs it).
package source;

public class SourceOpenException extends SourceException {
}
