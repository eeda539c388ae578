// Stand-in for ExoPlayer's DefaultDataSource.Factory: opens nothing.
package datasource;

import android.content.Context;

public final class DataSourceFactory {
    public DataSourceFactory(Context context, String userAgent) {
    }
}
