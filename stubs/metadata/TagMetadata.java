// Compile-only stand-in for ExoPlayer's Metadata (the app never runs it).
package metadata;

public class TagMetadata {
}
