// Compile-only stand-in for AndroidX AbsSavedState (the app never runs it).
package customview;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSavedState implements Parcelable {
    public Parcelable superState;

    public AbstractSavedState(Parcel in, ClassLoader loader) {
    }

    public int describeContents() {
        return 0;
    }
}
