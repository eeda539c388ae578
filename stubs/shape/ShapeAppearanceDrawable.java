// Compile-only stand-in for Material's MaterialShapeDrawable (the app never runs it).
package shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class ShapeAppearanceDrawable extends Drawable implements ShapeModelHolder {
    public ShapeDrawableState state;

    public ShapeAppearanceDrawable(ShapeModel model) {
    }

    public void attachContext(Context context) {
    }

    @Override
    public boolean onStateChange(int[] state) {
        return false;
    }

    public void setShapeAppearanceModel(ShapeModel model) {
    }

    public void setElevation(float elevation) {
    }

    /**
     * Draws nothing, unlike MaterialShapeDrawable, which fills and strokes its shape.
     */
    public void draw(Canvas canvas) {
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter filter) {
    }

    public int getOpacity() {
        return 0;
    }
}
