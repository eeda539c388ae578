// Stand-in for Play services' ObjectWrapper: wraps an object to pass to the ads service (which never reads it here).
package dynamic;

public class WrappedObject {
    public WrappedObject(Object o) {
    }

    public static Object unwrap(WrappedObject w) {
        return null;
    }
}
