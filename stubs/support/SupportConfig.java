// Compile-only stand-in for a library support setting (no job reaches it).
package support;

public class SupportConfig {
    public static int mode;
}
