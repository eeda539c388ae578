// Stand-in for AndroidX MethodCallsLogger: records which generated-adapter methods already ran.
package lifecycle;

import java.util.HashMap;
import java.util.Map;

public class LifecycleExtras {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
