// Stand-in for AppCompat AppCompatDelegateImpl (compile-only).
package h;

public class n0_2 {
}
