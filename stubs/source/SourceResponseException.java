// Compile-only stand-in for ExoPlayer's InvalidResponseCodeException (the app never runs it).
package source;

public class SourceResponseException extends SourceException {
}
