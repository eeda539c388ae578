package app.backnav;

/**
 * A back-press callback; BackPressHandler runs the latest one that is enabled.
 */
public class BackCallback {
    public boolean enabled;
}
