// Compile-only stand-in for ExoPlayer's HttpDataSourceException for a read failure (no job reaches it).
package source;

public class SourceReadException extends SourceException {
}
