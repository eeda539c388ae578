// Compile-only stand-in for ComponentActivity's run-once pending action (no job reaches it).
package app.backnav;

public class ClickCallback {
    public Runnable pendingAction;
}
