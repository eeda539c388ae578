// Compile-only stand-in for Play services' Preconditions (no job reaches it).
package checks;

public class Checks {
    public static void notNull(Object o) {
    }
}
