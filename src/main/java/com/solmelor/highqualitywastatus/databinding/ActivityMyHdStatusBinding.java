package com.solmelor.highqualitywastatus.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_my_hd_status.
 */
public final class ActivityMyHdStatusBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final ImageView backbtn;
    public final ImageView deleteall;
    public final LinearLayout imageStatusBtn;
    public final ImageView imageStatusIv;
    public final RecyclerView myFilesList;
    public final LinearLayout notfoundlayout;
    public final ImageView selectall;
    public final RelativeLayout tvNativeexit;
    public final LinearLayout videoStatusBtn;
    public final ImageView videoStatusIv;

    public ActivityMyHdStatusBinding(ConstraintLayout root, FrameLayout adViewContainer, ImageView backbtn,
                                     ImageView deleteall, LinearLayout imageStatusBtn, ImageView imageStatusIv,
                                     RecyclerView myFilesList, LinearLayout notfoundlayout, ImageView selectall,
                                     RelativeLayout tvNativeexit, LinearLayout videoStatusBtn, ImageView videoStatusIv) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.backbtn = backbtn;
        this.deleteall = deleteall;
        this.imageStatusBtn = imageStatusBtn;
        this.imageStatusIv = imageStatusIv;
        this.myFilesList = myFilesList;
        this.notfoundlayout = notfoundlayout;
        this.selectall = selectall;
        this.tvNativeexit = tvNativeexit;
        this.videoStatusBtn = videoStatusBtn;
        this.videoStatusIv = videoStatusIv;
    }
}
