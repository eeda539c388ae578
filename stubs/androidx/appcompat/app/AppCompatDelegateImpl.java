// Compile-only stand-in for AppCompat's AppCompatDelegateImpl (the app never runs it).
package androidx.appcompat.app;

public class AppCompatDelegateImpl {
}
