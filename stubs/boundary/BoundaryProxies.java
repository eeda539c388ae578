// Compile-only stand-in for AndroidX WebKit BoundaryInterfaceReflectionUtil (no job reaches it).
package boundary;

public class BoundaryProxies {
    public static Object castTo(Class type, Object handler) {
        return null;
    }
}
