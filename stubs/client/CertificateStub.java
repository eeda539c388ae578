// Compile-only stand-in for Play services' ICertData.Stub (the app never runs it).
package client;

public abstract class CertificateStub implements CertificateData {
}
