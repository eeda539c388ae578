// Compile-only stand-in for AppCompat's submenu hover action (the app never runs it).
package menu;

public class HoverSubmenuRunnable implements Runnable {
    public HoverSubmenuRunnable(Object listener, ShownMenu next, MenuEntry item, MenuModel menu, int kind) {
    }

    public void run() {
    }
}
