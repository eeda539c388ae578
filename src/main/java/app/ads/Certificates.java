// Compile-only stand-in for Google's known signing certificates (no job reaches it).
package app.ads;

public class Certificates {
    public static GoogleCertificate primary, secondary;
}
