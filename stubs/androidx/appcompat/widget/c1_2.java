// Compile-only stand-in for an AppCompat listener (no job reaches it).
package androidx.appcompat.widget;

public interface c1_2 {
    void c(int value);

    void l(int value, float fraction);

    void i(int value);
}
