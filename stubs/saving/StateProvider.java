// Compile-only stand-in for AndroidX SavedStateRegistry.SavedStateProvider (the app never runs it).
package saving;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
