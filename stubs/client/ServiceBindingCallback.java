// Compile-only stand-in for Play services' ConnectionProgressReportCallbacks (the app never runs it).
package client;

import app.ads.ConnectionStatus;

public interface ServiceBindingCallback {
    void handleResult(ConnectionStatus status);
}
