// Stand-in for the Play-services ads SDK executors.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor bgExecutor = Executors.newCachedThreadPool(), altExecutor = Executors.newCachedThreadPool();
}
