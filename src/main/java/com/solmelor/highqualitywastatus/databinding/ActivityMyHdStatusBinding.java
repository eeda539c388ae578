/*
 * Holds the saved-status layout's root and its child views with their concrete view types, set
 * once by the constructor. Unlike the other bindings, fields need no cast, and a view of the wrong
 * class is rejected at compile time.
 */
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
    /**
     * The five ImageView parameters (backbtn, deleteButton, firstTabIndicator, selectAllButton,
     * secondTabIndicator) share one type, so only their order keeps each in the right field.
     */
    public final ImageView backbtn;
    public final ImageView deleteButton;
    /**
     * imagesTab and videosTab are both LinearLayouts, as is notfoundlayout, so swapping any of
     * these arguments also compiles.
     */
    public final LinearLayout imagesTab;
    public final ImageView firstTabIndicator;
    public final RecyclerView fileList;
    public final LinearLayout notfoundlayout;
    public final ImageView selectAllButton;
    public final RelativeLayout tvNativeexit;
    public final LinearLayout videosTab;
    public final ImageView secondTabIndicator;

    public ActivityMyHdStatusBinding(ConstraintLayout root, FrameLayout adViewContainer, ImageView backbtn,
                                     ImageView deleteButton, LinearLayout imagesTab, ImageView firstTabIndicator,
                                     RecyclerView fileList, LinearLayout notfoundlayout, ImageView selectAllButton,
                                     RelativeLayout tvNativeexit, LinearLayout videosTab, ImageView secondTabIndicator) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.backbtn = backbtn;
        this.deleteButton = deleteButton;
        this.imagesTab = imagesTab;
        this.firstTabIndicator = firstTabIndicator;
        this.fileList = fileList;
        this.notfoundlayout = notfoundlayout;
        this.selectAllButton = selectAllButton;
        this.tvNativeexit = tvNativeexit;
        this.videosTab = videosTab;
        this.secondTabIndicator = secondTabIndicator;
    }
}
