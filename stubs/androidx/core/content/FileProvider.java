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

import c0.e_2;

public class FileProvider extends ContentProvider {
    public static final HashMap<String, e_2> strategies = new HashMap<>();

    // The path strategy of the authority, built once from its meta-data xml.
    public static e_2 c(int unused, Context context, String authority) {
        synchronized (strategies) {
            e_2 s = strategies.get(authority);
            if (s != null) return s;
            s = new e_2(authority);
            try {
                PackageManager pm = context.getPackageManager();
                XmlResourceParser xml = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA).loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
                for (int t; (t = xml.next()) != XmlResourceParser.END_DOCUMENT; ) {
                    if (t == XmlResourceParser.START_TAG && "external-media-path".equals(xml.getName())) {
                        s.b.put(xml.getAttributeValue(null, "name"), new File(context.getExternalMediaDirs()[0], xml.getAttributeValue(null, "path")).getCanonicalFile());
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
            for (Object o : c(0, context, authority).b.entrySet()) {
                Map.Entry root = (Map.Entry) o;
                String rootPath = ((File) root.getValue()).getPath();
                if (e_2.a(path, rootPath)) {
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
        File root = (File) c(0, getContext(), uri.getAuthority()).b.get(Uri.decode(path.substring(1, slash)));
        try {
            File f = new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
            if (e_2.a(f.getPath(), root.getPath())) return f;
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
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
