// Compile-only stand-in for a stored Google signing certificate (the app never runs it).
package app.ads;

public class StoredCertificate {
    public StoredCertificate(byte[] bytes) {
    }
}
