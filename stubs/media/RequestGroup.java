// Compile-only stand-in for the owner of a library pending request (the app never runs it).
package media;

import java.util.Set;

public class RequestGroup {
    public Set pending;
}
