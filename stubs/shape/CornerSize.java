// Compile-only stand-in for Material's CornerSize (no job reaches it).
package shape;

public interface CornerSize {
}
