// Compile-only stand-in for Play services' connection-failed callback (the app never runs it).
package client;

import app.ads.ConnectionStatus;

public interface ConnectionFailureListener {
    void forward(ConnectionStatus status);
}
