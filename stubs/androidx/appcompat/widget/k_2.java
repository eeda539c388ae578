// Compile-only stand-in for an AppCompat Runnable that acts by kind (the app never runs it).
package androidx.appcompat.widget;

public class k_2 implements Runnable {
    public k_2(Object a, Object b, int kind) {
    }

    public void run() {
    }
}
