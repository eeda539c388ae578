// Compile-only stand-in for ExoPlayer's ExtractorInput (no job reaches it).
package extractor;

import java.io.EOFException;

public interface PeekableInput {
    void peekFully(byte[] target, int offset, int length) throws EOFException;

    void advancePeekPosition(int length);

    void resetPeekPosition();
}
