package androidx.appcompat.widget;

/**
 * View binding of main_content: u root, v adlayout, w fl_adplaceholder, x more_btn,
 * y my_hd_status_btn, z select_image_btn, A select_video_btn.
 */
public final class i3_2 {
    public final Object u, v, w, x, y, z, A;

    public i3_2(Object u, Object v, Object w, Object x, Object y, Object z, Object A) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
