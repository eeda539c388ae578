// Compile-only stand-in for a library object check (the app never runs it).
package common;

public class ObjectChecks {
    public static void verify(Object o) {
    }
}
