// Compile-only stand-in for AppCompat's MenuItemImpl (no job reaches it).
package menu;

public class MenuEntry {
}
