// Stand-in for the Play-services ads client flag registry: every flag reads as its default.
package client;

import com.google.android.gms.internal.ads.lh;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(lh flag) {
            return flag.get();
        }
    }
}
