// Compile-only stand-in for a kotlinx-coroutines-style state base (the app never runs it).
package core;

public class StateBase {
    public StateBase(int mode) {
    }
}
