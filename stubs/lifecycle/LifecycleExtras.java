// Stand-in for AndroidX MethodCallsLogger: which generated-adapter methods already ran (the registry passes none).
package lifecycle;

import java.util.HashMap;
import java.util.Map;

public class LifecycleExtras {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
