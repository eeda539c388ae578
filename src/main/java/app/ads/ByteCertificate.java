/*
 * Signature certificate whose superclass hash covers only the first 25 bytes, zero-padded when
 * shorter, while getBytes returns the whole array.
 */
package app.ads;

import java.util.Arrays;

public final class ByteCertificate extends GoogleCertificate {
    public final byte[] bytes;

    public ByteCertificate(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
