package app.editor;

import android.view.View;

import com.solmelor.highqualitywastatus.MainActivity;

/**
 * The overlay is VISIBLE after a() and GONE after d(). The other two callbacks are ignored.
 */
public final class DrawerButtonVisibilityListener implements w0.c_2 {
    public final MainActivity activity;

    public DrawerButtonVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
    }

    @Override
    public void c(float f) {
    }

    @Override
    public void a() {
        ((View) this.activity.binding.overlayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void d() {
        ((View) this.activity.binding.overlayout).setVisibility(View.GONE);
    }
}
