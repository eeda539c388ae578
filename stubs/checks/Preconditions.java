// Stand-in for ExoPlayer's util.Assertions.
package checks;

public final class Preconditions {
    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
