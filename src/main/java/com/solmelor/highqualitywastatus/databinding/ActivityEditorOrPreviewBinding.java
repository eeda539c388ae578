package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_editor (layout 1) or activity_preview (layout 2): root, adViewContainer
 * and headertxt are the same ids in both layouts. The one-letter fields hold different views in the
 * two layouts, so they keep their letters:
 * <pre>
 *        activity_editor       activity_preview
 *   c    autorotate_checkBox   backbtn
 *   d    autorotate_layout     bottomspace
 *   e    backbtn               country_code_picker
 *   f    compress_btn          country_codetxt
 *   g    flip_btn              flag_img
 *   i    image_edit_options    informationbtn
 *   j    img_hd                layout_surface_view
 *   k    previewlist           number_txt
 *   l    relativeLayout2       numberlayout
 *   m    rotate_btn            playerView
 *   n    tv_nativeexit         relativeLayout2
 *   o    video_hd_view         send_btn
 *   p    videotrimmer          tv_nativeexit
 * </pre>
 */
public final class ActivityEditorOrPreviewBinding {
    public final Object root, adViewContainer, c, d, e, f, g, headertxt, i, j, k, l, m, n, o, p;

    public ActivityEditorOrPreviewBinding(Object root, Object adViewContainer, Object c, Object d, Object e, Object f,
                                          Object g, Object headertxt, Object i, Object j, Object k, Object l,
                                          Object m, Object n, Object o, Object p, int layout) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.headertxt = headertxt;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
