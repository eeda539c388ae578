/*
 * Builds and maintains a button's background as a ripple over an inset pair of shape layers, and
 * keeps those layers in step with the helper's public fields. updateBackground assembles the whole
 * tree from the current fields and hands it to the button. The two getters then find layers inside
 * that tree by fixed index. updateShapeAppearance and updateTintColors change the existing layers
 * in place, while updateInsets adjusts padding and rebuilds only while initialized is false.
 * Callers set the fields first and then call updateBackground, because the getters return null
 * until it has run.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.solmelor.highqualitywastatus.R;

import shape.ShapeAppearanceDrawable;
import shape.ShapeDrawableState;
import shape.ShapeModel;
import shape.ShapeModelHolder;

import themecolor.ThemeColors;

public final class ButtonBackgroundHelper {
    public ColorStateList backgroundTint;
    /**
     * Read as the stroke width of both shape layers, in updateBackground and in updateTintColors.
     */
    public int cornerRadius;
    public ShapeAppearanceDrawable rippleMask;
    public ShapeModel shapeAppearanceModel;
    public ColorStateList strokeColor;
    /**
     * Read only as the elevation given to the background layer at the end of updateBackground.
     */
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public final MaterialButton button;
    public int insetBottom;
    public int insetTop;
    /**
     * When true, the lower surface layer's stroke takes the theme's colorSurface; when false, its
     * stroke color is 0, which is fully transparent.
     */
    public boolean useSurfaceColor = false;
    public int insetLeft;
    public int insetRight;
    /**
     * Root of the tree built by updateBackground, and null until then; both getters read layers
     * from it by index, so those indices must match the build order.
     */
    public RippleDrawable rippleDrawable;
    public int unusedInset;
    public boolean useStroke;
    /**
     * While false, updateInsets rebuilds the background so that new insets reach the
     * InsetDrawable.
     */
    public boolean initialized = false;

    public boolean checkable = false;

    public boolean enabled = true;
    public ColorStateList rippleColor;

    public ButtonBackgroundHelper(MaterialButton button, ShapeModel shapeModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeModel;
    }

    /**
     * Returns the ripple mask. updateBackground gives the ripple two layers, content at index 0
     * and mask at index 1, so layer 1 is returned; a third layer, if present, is taken instead.
     * Returns null before any background exists.
     */
    public final ShapeModelHolder getRippleShapeDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (ShapeModelHolder) (this.rippleDrawable.getNumberOfLayers() > 2 ? this.rippleDrawable.getDrawable(2) : this.rippleDrawable.getDrawable(1));
        }
        return null;
    }

    public final ShapeAppearanceDrawable getShapeDrawable(boolean drawStroke) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // Layer 0 of the ripple is the InsetDrawable around the two-layer stack. true selects
            // index 0, the surface layer underneath, and false selects index 1, the tinted
            // background layer.
            return (ShapeAppearanceDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!drawStroke ? 1 : 0);
        }
        return null;
    }

    /**
     * Stores the model so that later rebuilds use it, then pushes it to each existing layer; the
     * null checks let this run before updateBackground.
     */
    public final void updateShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearanceModel = shapeModel;
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (this.getRippleShapeDrawable() != null) {
            this.getRippleShapeDrawable().setShapeAppearanceModel(shapeModel);
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        View view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.initialized) {
        	updateBackground();
        }
        // Shifts top and bottom padding by the change in inset, so content moves with the
        // background edge. For example, padding 10 with old inset 6 and new inset 4 gives 10 + 4 -
        // 6 = 8.
        view.setPaddingRelative(paddingStart, paddingTop + newInsetTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void updateBackground() {
        // Background layer: filled with backgroundTint, using tintMode only when one is set, and
        // stroked with strokeColor.
        ShapeAppearanceDrawable backgroundDrawable = new ShapeAppearanceDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        backgroundDrawable.attachContext(materialButton.getContext());
        drawablecompat.DrawableTint.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            drawablecompat.DrawableTint.setTintMode(backgroundDrawable, mode);
        }
        float backgroundWidth = (float) this.cornerRadius;
        ColorStateList backgroundStroke = this.strokeColor;
        ShapeDrawableState state = backgroundDrawable.state;
        state.strokeWidth = backgroundWidth;
        backgroundDrawable.invalidateSelf();
        // The comparison is by reference, so an equal but distinct list still counts as a change
        // and triggers onStateChange.
        if (state.strokeColor != backgroundStroke) {
            state.strokeColor = backgroundStroke;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        ShapeAppearanceDrawable surfaceDrawable = new ShapeAppearanceDrawable(this.shapeAppearanceModel);
        // Tint 0 is fully transparent, so this layer shows only its stroke.
        surfaceDrawable.setTint(0);
        float surfaceWidth = (float) this.cornerRadius;
        int surfaceColor = 0;
        if (this.useSurfaceColor) {
            surfaceColor = ThemeColors.getColor(materialButton, R.attr.colorSurface);
        }
        state = surfaceDrawable.state;
        state.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        if (state.strokeColor != surfaceStroke) {
            state.strokeColor = surfaceStroke;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        ShapeAppearanceDrawable mask = new ShapeAppearanceDrawable(this.shapeAppearanceModel);
        // Kept in rippleMask and also reachable later through getRippleShapeDrawable.
        this.rippleMask = mask;
        // The mask only bounds the ripple, so its color is never drawn.
        drawablecompat.DrawableTint.setTint(mask, Color.WHITE);
        ColorStateList rippleColors = ripple.RippleColors.toRippleColor(this.rippleColor);
        // Order matters: the surface layer is drawn first, under the tinted background, and
        // getShapeDrawable depends on these indices.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        // The four inset fields shrink the drawn shape inside the view bounds; updateInsets pairs
        // any change to them with a padding change.
        InsetDrawable insetDrawable = new InsetDrawable(layers, left, top, right, bottom);
        ShapeAppearanceDrawable maskDrawable = this.rippleMask;
        // The mask bounds where the ripple draws; with content and mask the ripple has exactly two
        // layers.
        RippleDrawable background = new RippleDrawable(rippleColors, insetDrawable, maskDrawable);
        this.rippleDrawable = background;
        materialButton.setInternalBackground(background);
        ShapeAppearanceDrawable shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.strokeWidth);
            // Syncs the new layer with the button's current drawable state, so state-dependent
            // tints show at once rather than on the next state change.
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and stroke colors to the existing layers without rebuilding; call it
     * after changing cornerRadius, strokeColor or useSurfaceColor. The surface layer is updated
     * only when the background layer also exists.
     */
    public final void updateTintColors() {
        ShapeAppearanceDrawable shapeDrawable = this.getShapeDrawable(false);
        ShapeAppearanceDrawable surfaceDrawable = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = (float) this.cornerRadius;
            ColorStateList stroke = this.strokeColor;
            ShapeDrawableState state = shapeDrawable.state;
            state.strokeWidth = width;
            shapeDrawable.invalidateSelf();
            if (state.strokeColor != stroke) {
                state.strokeColor = stroke;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (surfaceDrawable != null) {
                float surfaceWidth = (float) this.cornerRadius;
                int surfaceColor = 0;
                if (this.useSurfaceColor) {
                    surfaceColor = ThemeColors.getColor(this.button, R.attr.colorSurface);
                }
                state = surfaceDrawable.state;
                state.strokeWidth = surfaceWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                if (state.strokeColor != surfaceStroke) {
                    state.strokeColor = surfaceStroke;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
