// Compile-only stand-in for a library stream helper (the app never runs it).
package io;

import java.io.Closeable;

public class Streams {
    public static void close(Closeable c) {
    }
}
