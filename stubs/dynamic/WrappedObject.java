// Compile-only stand-in for Play services' ObjectWrapper (the app never runs it).
package dynamic;

public class WrappedObject {
    public WrappedObject(Object o) {
    }

    public static Object unwrap(WrappedObject w) {
        return null;
    }
}
