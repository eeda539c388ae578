// Compile-only stand-in for Play services' ICertData.Stub (no job reaches it).
package client;

public abstract class CertificateStub implements CertificateData {
}
