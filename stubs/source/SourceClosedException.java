// Compile-only stand-in for ExoPlayer's HttpDataSourceException for a close failure (no job reaches it).
package source;

public class SourceClosedException extends SourceException {
}
