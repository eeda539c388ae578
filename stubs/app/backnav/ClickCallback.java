// Compile-only stand-in for ComponentActivity's run-once pending action (the app never runs it).
package app.backnav;

public class ClickCallback {
    public Runnable pendingAction;
}
