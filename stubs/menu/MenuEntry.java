// Compile-only stand-in for AppCompat's MenuItemImpl (the app never runs it).
package menu;

public class MenuEntry {
}
