// Stand-in for AndroidX ActivityResultRegistry: only the fields StateSaver saves.
package registry;

import android.os.Bundle;

import java.util.Collection;
import java.util.Map;

public class ResultRegistry {
    public Map<String, Integer> keyToRequestCode;
    public Collection<String> launchedKeys;
    public Bundle pendingResults;
}
