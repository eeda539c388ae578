// Compile-only stand-in for a stored Google signing certificate (no job reaches it).
package app.ads;

public class StoredCertificate {
    public StoredCertificate(byte[] bytes) {
    }
}
