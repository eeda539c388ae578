/*
 * Immutable copy of a platform BackEvent's touch position, progress and swipe edge, read through
 * BackEventReader when constructed. A null event is rejected before any read.
 */
package app.backnav;

import android.window.BackEvent;

import checks.NullChecks;

public final class SwipeBackEvent {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public SwipeBackEvent(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        BackEventReader backEventReader = BackEventReader.INSTANCE;
        float x = backEventReader.extractTouchX(backEvent);
        float y = backEventReader.extractTouchY(backEvent);
        float progressValue = backEventReader.extractProgress(backEvent);
        int edge = backEventReader.extractSwipeEdge(backEvent);
        this.touchX = x;
        this.touchY = y;
        this.progress = progressValue;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        // The string uses the label BackEventCompat and lists all four fields, e.g.
        // BackEventCompat{touchX=10.0, touchY=20.0, progress=0.5, swipeEdge=0}.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
