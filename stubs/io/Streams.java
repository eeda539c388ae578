// Compile-only stand-in for a library stream helper (no job reaches it).
package io;

import java.io.Closeable;

public class Streams {
    public static void close(Closeable c) {
    }
}
