// Compile-only stand-in for Play services' OnConnectionFailedListener (the app never runs it).
package api;

import app.ads.ConnectionStatus;

public interface ConnectionFailureHandler {
    void onConnectionFailed(ConnectionStatus status);
}
