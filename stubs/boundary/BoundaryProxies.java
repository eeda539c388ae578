// Compile-only stand-in for AndroidX WebKit BoundaryInterfaceReflectionUtil (the app never runs it).
package boundary;

public class BoundaryProxies {
    public static Object castTo(Class type, Object handler) {
        return null;
    }
}
