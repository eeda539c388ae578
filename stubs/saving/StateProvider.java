// Compile-only stand-in for AndroidX SavedStateRegistry.SavedStateProvider (no job reaches it).
package saving;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
