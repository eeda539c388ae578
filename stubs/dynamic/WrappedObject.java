// Compile-only stand-in for Play services' ObjectWrapper (no job reaches it).
package dynamic;

public class WrappedObject {
    public WrappedObject(Object o) {
    }

    public static Object unwrap(WrappedObject w) {
        return null;
    }
}
