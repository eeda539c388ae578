// Stand-in for ExoPlayer's DefaultBandwidthMeter: measures nothing; keeps its listeners.
package datasource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultBandwidthEstimator implements BandwidthEstimator {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    /**
     * No addListener, unlike ExoPlayer's dispatcher.
     */
    public static final class EventDispatcher {
        public final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void removeListener(Object listener) {
            listeners.remove(listener);
        }
    }
}
