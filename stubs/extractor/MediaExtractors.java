// Stand-in for ExoPlayer's DefaultExtractorsFactory (extracts nothing).
package extractor;

public final class MediaExtractors {
}
