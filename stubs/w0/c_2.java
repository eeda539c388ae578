// Stand-in for AndroidX DrawerLayout.DrawerListener: a opened, b state changed, c slide offset, d closed.
package w0;

public interface c_2 {
    void a();

    void b();

    void c(float slideOffset);

    void d();
}
