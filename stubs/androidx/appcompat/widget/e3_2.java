// Compile-only stand-in for an AppCompat SavedState CREATOR that builds by kind (the app never runs it).
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class e3_2 implements Parcelable.Creator {
    public e3_2(int kind) {
    }

    public Object createFromParcel(Parcel in) {
        return null;
    }

    public Object[] newArray(int size) {
        return null;
    }
}
