// Compile-only stand-in for Material's SideSheetBehavior (the app never runs it).
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
    }
}
