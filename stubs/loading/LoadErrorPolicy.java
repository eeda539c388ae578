// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy.
package loading;

public final class LoadErrorPolicy {
    public final int minRetryCount;

    public LoadErrorPolicy(int minRetryCount) {
        this.minRetryCount = minRetryCount;
    }
}
