// Compile-only stand-in for Play services' ConnectionProgressReportCallbacks (no job reaches it).
package client;

import app.ads.ConnectionStatus;

public interface ServiceBindingCallback {
    void handleResult(ConnectionStatus status);
}
