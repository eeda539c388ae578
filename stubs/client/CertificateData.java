// Compile-only stand-in for Play services' ICertData (no job reaches it).
package client;

public interface CertificateData {
}
