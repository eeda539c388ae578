// Compile-only stand-in for a kotlinx-coroutines-style state base (no job reaches it).
package core;

public class StateBase {
    public StateBase(int mode) {
    }
}
