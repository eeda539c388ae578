// Stand-in for kotlin.Unit.
package results;

/**
 * Inherits Object's toString, unlike kotlin.Unit.
 */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
