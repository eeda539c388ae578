package fragments;

import app.backnav.BackCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's back callback. kind picks what BackPressHandler does with owner: 0 fragment registry,
 * 1 editor, 2 information, 3 main, 4 saved statuses, other values the preview.
 */
public class ScreenBackCallback extends BackCallback {
    public final Object owner;
    public final int kind;
    public final List<Object> cancellables = new ArrayList<>();
    public Object enabledChangedCallback;

    public ScreenBackCallback(int kind, Object owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }
}
