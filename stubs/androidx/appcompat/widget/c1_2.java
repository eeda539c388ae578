// Compile-only stand-in for an AppCompat listener (the app never runs it).
package androidx.appcompat.widget;

public interface c1_2 {
    void c(int value);

    void l(int value, float fraction);

    void i(int value);
}
