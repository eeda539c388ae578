// Compile-only stand-in for Play services' BaseGmsClient (the app never runs it).
package client;

public class ServiceClient {
    public ConnectionFailureListener connectionFailedListener;

    public void getRemoteService(Object accessor, Object scopes) {
    }

    public Object getScopes() {
        return null;
    }
}
