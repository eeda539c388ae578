// Stand-in for AppCompat ActionBarDrawerToggle.DelegateProvider (compile-only).
package h;

public interface e_2 {
}
