// Stand-in for AppCompat DrawerArrowDrawable: keeps its mirror flag (mVerticalMirror) and progress (mProgress); draws nothing.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws nothing and ignores alpha and color filter, unlike AppCompat's arrow drawable.
 */
public class DrawerArrowDrawable extends Drawable {
    public boolean mVerticalMirror;
    public float mProgress;

    public DrawerArrowDrawable(Context context) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
