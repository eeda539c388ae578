// Compile-only stand-in for ExoPlayer's InvalidResponseCodeException (no job reaches it).
package source;

public class SourceResponseException extends SourceException {
}
