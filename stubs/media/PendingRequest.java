// Compile-only stand-in for a library pending request (the app never runs it).
package media;

public class PendingRequest {
    public boolean done;
    public RequestListener listener;
    public Object result;
    public RequestGroup owner;
}
