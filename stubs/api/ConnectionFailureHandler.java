// Compile-only stand-in for Play services' OnConnectionFailedListener (no job reaches it).
package api;

import app.ads.ConnectionStatus;

public interface ConnectionFailureHandler {
    void onConnectionFailed(ConnectionStatus status);
}
