package k2;

/**
 * View binding of activity_privacy_policy: u root, v backbtn, w relativeLayout2, x wvprivacy.
 */
public final class h_2 {
    public final Object u, v, w, x;

    public h_2(Object u, Object v, Object w, Object x) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
