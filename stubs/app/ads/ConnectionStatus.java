// Compile-only stand-in for Play services' ConnectionResult (the app never runs it).
package app.ads;

public class ConnectionStatus {
    public int statusCode;
}
