// Compile-only stand-in for Material's AbsoluteCornerSize (no job reaches it).
package shape;

public class FixedCornerSize implements CornerSize {
    public FixedCornerSize(float size) {
    }
}
