// Compile-only stand-in for a library object check (no job reaches it).
package common;

public class ObjectChecks {
    public static void verify(Object o) {
    }
}
