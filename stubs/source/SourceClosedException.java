// Compile-only stand-in for ExoPlayer's HttpDataSourceException for a close failure (the app never runs it).
package source;

public class SourceClosedException extends SourceException {
}
