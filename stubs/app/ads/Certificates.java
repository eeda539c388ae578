// Compile-only stand-in for Google's known signing certificates (the app never runs it).
package app.ads;

public class Certificates {
    public static GoogleCertificate primary, secondary;
}
