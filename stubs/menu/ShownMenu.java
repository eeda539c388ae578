// Compile-only stand-in for AppCompat's CascadingMenuInfo (the app never runs it).
package menu;

public class ShownMenu {
    public MenuModel menu;
}
