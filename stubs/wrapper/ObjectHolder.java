// Stand-in for the Play-services ObjectWrapper: wraps an object to pass to the ads service (which never reads it here).
package wrapper;

public class ObjectHolder {
    public ObjectHolder(Object value) {
    }
}
