// Compile-only stand-in for Material's Shapeable (no job reaches it).
package shape;

public interface ShapeModelHolder {
    void setShapeAppearanceModel(ShapeModel model);
}
