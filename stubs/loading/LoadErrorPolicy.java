// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy.
package loading;

public final class LoadErrorPolicy {
    public LoadErrorPolicy(int minRetryCount) {
    }
}
