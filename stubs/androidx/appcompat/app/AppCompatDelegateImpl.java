// Stand-in for AppCompat AppCompatDelegateImpl (compile-only).
package androidx.appcompat.app;

public class AppCompatDelegateImpl {
}
