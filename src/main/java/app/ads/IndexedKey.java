/*
 * StoredCertificate variant that also keeps an int size given at construction.
 */
package app.ads;

public final class IndexedKey extends StoredCertificate {

    public final int size;

    public IndexedKey(int size, byte[] bytes) {
        super(bytes);
        this.size = size;
    }
}
