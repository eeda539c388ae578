// Compile-only stand-in for ExoPlayer's Id3Decoder.FramePredicate (the app never runs it).
package media;

public interface FramePredicate {
}
