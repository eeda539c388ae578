// Compile-only stand-in for ExoPlayer's HttpDataSourceException (no job reaches it).
package source;

import java.io.IOException;

public class SourceException extends IOException {
}
