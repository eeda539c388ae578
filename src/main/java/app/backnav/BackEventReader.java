/*
 * Reads the touch position, progress and swipe edge out of a platform BackEvent, and builds one
 * from those four values; each reader rejects a null event through NullChecks before touching it.
 */
package app.backnav;

import android.window.BackEvent;

import checks.NullChecks;

public final class BackEventReader {
    /**
     * Shared instance; the class holds no state, so one object serves every caller, SwipeBackEvent
     * among them.
     */
    public static final BackEventReader INSTANCE = new BackEventReader();

    public final float extractTouchX(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float extractTouchY(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    public final float extractProgress(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int extractSwipeEdge(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
