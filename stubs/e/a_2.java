// Stand-in for AndroidX ActivityResult: u is the result code, v the data.
package e;

import android.content.Intent;

public class a_2 {
    public final int u;
    public final Intent v;

    public a_2(int u, Intent v) {
        this.u = u;
        this.v = v;
    }
}
