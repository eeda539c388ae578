// Compile-only stand-in for Material's MaterialButton (the app never runs it).
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MaterialButton extends View {
    public MaterialButton(Context context) {
        super(context);
    }

    public void setInternalBackground(Drawable background) {
    }
}
