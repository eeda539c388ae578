// Compile-only stand-in for Play services' Preconditions (the app never runs it).
package checks;

public class Checks {
    public static void notNull(Object o) {
    }
}
