// Stand-in for AndroidX FileProvider: reads its roots from the provider's FILE_PROVIDER_PATHS meta-data and serves content://<authority>/<root name>/<path> files.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike AndroidX FileProvider, only external-media-path entries of the paths xml are read, the
 * first matching root in map order is used rather than the longest, and query ignores the
 * projection and always returns both columns.
 */
public class FileProvider extends ContentProvider {
    // The authority and its root names mapped to canonical folders.
    public static class SimplePathStrategy {
        public final String authority;
        public final HashMap roots = new HashMap();

        public SimplePathStrategy(String authority) {
            this.authority = authority;
        }

        // Whether the file path lies under the root path.
        public static boolean belongsToRoot(String filePath, String rootPath) {
            return filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
        }
    }

    public static final HashMap<String, SimplePathStrategy> strategies = new HashMap<>();

    // The path strategy of the authority, built once from its meta-data xml.
    public static SimplePathStrategy getPathStrategy(int unused, Context context, String authority) {
        synchronized (strategies) {
            SimplePathStrategy s = strategies.get(authority);
            if (s != null) return s;
            s = new SimplePathStrategy(authority);
            try {
                PackageManager pm = context.getPackageManager();
                XmlResourceParser xml = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA).loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
                for (int t; (t = xml.next()) != XmlResourceParser.END_DOCUMENT; ) {
                    if (t == XmlResourceParser.START_TAG && "external-media-path".equals(xml.getName())) {
                        s.roots.put(xml.getAttributeValue(null, "name"), new File(context.getExternalMediaDirs()[0], xml.getAttributeValue(null, "path")).getCanonicalFile());
                    }
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
            }
            strategies.put(authority, s);
            return s;
        }
    }

    // The content Uri that serves the file: content://<authority>/<root name>/<path under the root>.
    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            for (Object o : getPathStrategy(0, context, authority).roots.entrySet()) {
                Map.Entry root = (Map.Entry) o;
                String rootPath = ((File) root.getValue()).getPath();
                if (SimplePathStrategy.belongsToRoot(path, rootPath)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .encodedPath(Uri.encode((String) root.getKey()) + '/' + Uri.encode(path.substring(rootPath.length() + 1), "/")).build();
                }
            }
        } catch (IOException ignored) {
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }

    File file(Uri uri) {
        String path = uri.getEncodedPath();
        int slash = path.indexOf('/', 1);
        File root = (File) getPathStrategy(0, getContext(), uri.getAuthority()).roots.get(Uri.decode(path.substring(1, slash)));
        try {
            File f = new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
            if (SimplePathStrategy.belongsToRoot(f.getPath(), root.getPath())) return f;
        } catch (IOException ignored) {
        }
        throw new SecurityException("Resolved path jumps beyond configured root");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File f = file(uri);
        MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
        c.addRow(new Object[]{f.getName(), f.length()});
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = file(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null where AndroidX throws UnsupportedOperationException for inserts.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always returns 0 and leaves the file in place, whereas AndroidX deletes the file and
        // returns 1 on success.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns 0 where AndroidX throws UnsupportedOperationException for updates.
        return 0;
    }
}
