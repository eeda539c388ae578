// Compile-only stand-in for ExoPlayer's Id3Decoder.FramePredicate (no job reaches it).
package media;

public interface FramePredicate {
}
