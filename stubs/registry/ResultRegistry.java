// Compile-only stand-in for AndroidX ActivityResultRegistry: the fields StateSaver saves (the app never runs it).
package registry;

import android.os.Bundle;

import java.util.Collection;
import java.util.Map;

public class ResultRegistry {
    public Map<String, Integer> keyToRequestCode;
    public Collection<String> launchedKeys;
    public Bundle pendingResults;
}
