// Stand-in for the Play-services ads LoadAdError (type only: the app reads nothing from it).
package adrequest;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadError {
    /** What every stand-in load answers: "no fill", posted on the main looper. */
    public static void postNoFill(Consumer<LoadError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadError()));
    }
}
