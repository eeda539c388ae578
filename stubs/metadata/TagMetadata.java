// Compile-only stand-in for ExoPlayer's Metadata (no job reaches it).
package metadata;

public class TagMetadata {
}
