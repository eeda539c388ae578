// Compile-only stand-in for ExoPlayer's HttpDataSourceException for a read failure (the app never runs it).
package source;

public class SourceReadException extends SourceException {
}
