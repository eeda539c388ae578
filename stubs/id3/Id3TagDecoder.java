// Compile-only stand-in for ExoPlayer's Id3Decoder (the app never runs it).
package id3;

import media.FramePredicate;
import metadata.TagMetadata;

public class Id3TagDecoder {
    public Id3TagDecoder(FramePredicate predicate) {
    }

    public TagMetadata decode(int size, byte[] data) {
        return null;
    }
}
