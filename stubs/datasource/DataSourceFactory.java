// Stand-in for ExoPlayer's DefaultDataSource.Factory: holds context and user agent; opens nothing.
package datasource;

import android.content.Context;

public final class DataSourceFactory {
    public final Context context;
    public final String userAgent;

    public DataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
