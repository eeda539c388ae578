// Compile-only stand-in for Material's AbsoluteCornerSize (the app never runs it).
package shape;

public class FixedCornerSize implements CornerSize {
    public FixedCornerSize(float size) {
    }
}
