/*
 * Certificates that package signatures are checked against; isTrustedPackage sometimes uses
 * element 0 alone.
 */
package app.ads;

public abstract class KnownCertificates {
    public static final GoogleCertificate[] knownCerts = {Certificates.primary, Certificates.secondary};
}
