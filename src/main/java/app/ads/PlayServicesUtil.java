// Compile-only stand-in for Play services' GooglePlayServicesUtilLight (no job reaches it).
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesUtil {
    public static AtomicBoolean stateFlag;
}
