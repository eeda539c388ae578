// Compile-only stand-in for a Play services ads overlay event reporter (the app never runs it).
package overlay;

import java.util.Map;

public class OverlayEventReporter {
    public String currentToken;
    public Object currentRequest;
    public boolean active;

    public void notifyEvent(String name) {
    }

    public void notifyEventWithParams(String name, Map params) {
    }
}
