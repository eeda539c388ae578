// Compile-only stand-in for Play services' ICertData (the app never runs it).
package client;

public interface CertificateData {
}
