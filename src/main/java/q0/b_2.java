package q0;

import com.google.android.gms.internal.ads.zo;
import com.solmelor.highqualitywastatus.EditorActivity;

/** Merged app lambdas; id 16 is the editor's native-ad-loaded listener. */
public final class b_2 implements t5.b_2 {
    public final int id;
    public final EditorActivity activity;

    public b_2(int id, EditorActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void i(zo ad) {
        if (id == 16) {
            // Kept so EditorActivity.onDestroy destroys it.
            activity.adHelper = ad;
        }
    }
}
