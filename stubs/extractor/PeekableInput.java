// Compile-only stand-in for ExoPlayer's ExtractorInput (the app never runs it).
package extractor;

import java.io.EOFException;

public interface PeekableInput {
    void peekFully(byte[] target, int offset, int length) throws EOFException;

    void advancePeekPosition(int length);

    void resetPeekPosition();
}
