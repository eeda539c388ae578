// Compile-only stand-in for Play services' ConnectionResult (no job reaches it).
package app.ads;

public class ConnectionStatus {
    public int statusCode;
}
