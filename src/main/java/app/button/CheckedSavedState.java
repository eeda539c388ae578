/*
 * Saves and restores one checked flag alongside the parent view state through a Parcel, writing it
 * as an int after the super state.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.e3_2;

import customview.AbstractSavedState;

public final class CheckedSavedState extends AbstractSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new e3_2(8);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        // Reads 1 as true and any other int as false; the read order must match the order
        // writeToParcel writes in.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
