// Compile-only stand-in for ExoPlayer's ParsableByteArray (the app never runs it).
package util;

public class ParsableBytes {
    public byte[] data;

    public ParsableBytes(int size) {
    }

    public void setPosition(int position) {
    }

    public int readUnsignedInt24() {
        return 0;
    }

    public void skipBytes(int count) {
    }

    public int readSynchSafeInt() {
        return 0;
    }
}
