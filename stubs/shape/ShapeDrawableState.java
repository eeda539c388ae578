// Compile-only stand-in for Material's MaterialShapeDrawableState (the app never runs it).
package shape;

import android.content.res.ColorStateList;

public class ShapeDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
