// Compile-only stand-in for Material's Shapeable (the app never runs it).
package shape;

public interface ShapeModelHolder {
    void setShapeAppearanceModel(ShapeModel model);
}
