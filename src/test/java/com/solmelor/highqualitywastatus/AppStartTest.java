/*
 * Runs the app's start twice in Robolectric and checks that the first start ends on
 * InformationActivity and the second on MainActivity, so the second call depends on state the
 * first start leaves behind in the same test. start() builds the launcher activity, advances the
 * main looper, reads the intent it fired, builds that screen with the same intent, lays it out at
 * 480x800, prints its visible texts and saves a PNG of it under target.
 */
package com.solmelor.highqualitywastatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's start in Robolectric (README: the start command runs this class). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the launcher activity, lets its 4 s delay run and opens the screen it asks for. */
    static Activity start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of looper time let the splash's delayed start fire; with less,
        // getNextStartedActivity returns null and the next line throws.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is resolved from the intent's component name, so whichever screen the splash
        // picks can be built; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        View root = screen.getWindow().getDecorView();
        // Exact specs of the same size as the bitmap below make the drawn view fill the PNG.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen reached: " + type.getSimpleName() + (splash.isFinishing() ? " (splash finished)" : "") + texts);
        Bitmap png = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        new File("target").mkdirs();
        // The path is relative to the working directory, and the name carries the screen's simple
        // name, so each reached screen gets its own file.
        try (FileOutputStream out = new FileOutputStream("target/start-" + type.getSimpleName() + ".png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screen;
    }

    /**
     * Depth-first walk that appends each non-empty TextView text on its own indented line; isShown
     * is false when the view or any ancestor is hidden, so hidden subtrees are skipped whole.
     */
    static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void firstStartShowsInformationThenLaterStartsShowMain() throws Exception {
        assertEquals(InformationActivity.class, start().getClass());
        assertEquals(MainActivity.class, start().getClass());
    }
}
