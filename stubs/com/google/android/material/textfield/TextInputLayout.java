// Compile-only stand-in for Material's TextInputLayout (the app never runs it).
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View editText;
}
