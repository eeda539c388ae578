// Compile-only stand-in for AndroidX ActivityRecreator (the app never runs it).
package compat;

import android.os.Handler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRestarter {
    public static Method relaunchMethod, performStopMethod, legacyStopMethod;
    public static Field tokenField, threadField;
    public static Handler mainHandler;
}
