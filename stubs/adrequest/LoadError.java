// Stand-in for the Play-services ads LoadAdError: a code and a message.
package adrequest;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What every stand-in load answers: "no fill" (code 3), posted on the main looper. */
    public static void postNoFill(Consumer<LoadError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadError(3, "No fill.")));
    }
}
