// Compile-only stand-in for AppCompat's MenuBuilder (the app never runs it).
package menu;

public class MenuModel {
}
