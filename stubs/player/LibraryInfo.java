// Stand-in for ExoPlayer's ExoPlayerLibraryInfo: the registered module names.
package player;

import java.util.HashSet;

public final class LibraryInfo {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String registeredModulesString = "goog.exo.core";
}
