// Compile-only stand-in for Play services' connection-failed callback (no job reaches it).
package client;

import app.ads.ConnectionStatus;

public interface ConnectionFailureListener {
    void forward(ConnectionStatus status);
}
