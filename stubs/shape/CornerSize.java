// Compile-only stand-in for Material's CornerSize (the app never runs it).
package shape;

public interface CornerSize {
}
