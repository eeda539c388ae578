// Compile-only stand-in for Material's ShapeAppearanceModel (no job reaches it).
package shape;

public class ShapeModel {
}
