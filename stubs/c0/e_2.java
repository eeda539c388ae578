// Stand-in for AndroidX FileProvider's SimplePathStrategy: the authority and its root names mapped to canonical folders.
package c0;

import java.util.HashMap;

public class e_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public e_2(String authority) {
        a = authority;
    }

    // Whether the file path lies under the root path.
    public static boolean a(String filePath, String rootPath) {
        return filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }
}
