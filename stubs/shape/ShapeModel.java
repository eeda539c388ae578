// Compile-only stand-in for Material's ShapeAppearanceModel (the app never runs it).
package shape;

public class ShapeModel {
}
