// Compile-only stand-in for AppCompat's CascadingMenuInfo (no job reaches it).
package menu;

public class ShownMenu {
    public MenuModel menu;
}
