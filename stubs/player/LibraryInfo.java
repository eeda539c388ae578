// Stand-in for ExoPlayer's ExoPlayerLibraryInfo: the registered module names string.
package player;

public final class LibraryInfo {
    public static String registeredModulesString = "goog.exo.core";
}
