// Compile-only stand-in for ExoPlayer's HttpDataSourceException (the app never runs it).
package source;

import java.io.IOException;

public class SourceException extends IOException {
}
