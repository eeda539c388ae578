// Compile-only stand-in for AppCompat's MenuBuilder (no job reaches it).
package menu;

public class MenuModel {
}
