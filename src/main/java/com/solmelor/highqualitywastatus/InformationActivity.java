/*
 * Shows a paged information screen. onCreate binds the five required views and throws if any is
 * missing. It then registers a back-press callback and wires the two arrow buttons to
 * PagerNavigationListener with indices 0 and 1. Next it adds a PagerPageListener to the pager,
 * links the dot tabs to the pager, and sets an InfoPagerAdapter last.
 */
package com.solmelor.highqualitywastatus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fragments.ScreenBackCallback;

import app.editor.InfoPagerAdapter;
import app.editor.PagerNavigationListener;
import app.editor.PagerPageListener;

import com.google.android.material.tabs.TabLayout;
import com.solmelor.highqualitywastatus.databinding.ActivityInformationBinding;

import compat.BaseActivity;

import java.util.ArrayList;

public class InformationActivity extends BaseActivity {

    /**
     * Five mipmap resource IDs, fixed at construction.
     */
    public final Integer[] pageImages = new Integer[]{
            R.mipmap.t1, R.mipmap.t2, R.mipmap.t3, R.mipmap.t4, R.mipmap.t5};

    /**
     * Three mipmap resource IDs; R.mipmap.t4 and t5 also appear in pageImages.
     */
    public final Integer[] iconImages = new Integer[]{
            R.mipmap.t3a, R.mipmap.t4, R.mipmap.t5};

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate once all five views are found.
     */
    public ActivityInformationBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_information, null, false);

        // Look up every required child view, stopping at the first missing one
        int missingId = R.id.belowlayout;
        // A break leaves binding null, with missingId naming the view that was not found, and the
        // check below reports it.
        bind:
        {
            LinearLayout belowLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (belowLayout == null) break bind;
            missingId = R.id.dots_layout;
            TabLayout dotsLayout = (TabLayout) ViewBindings.findChildViewById(root, missingId);
            if (dotsLayout == null) break bind;
            missingId = R.id.left_btn;
            ImageView leftButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (leftButton == null) break bind;
            missingId = R.id.right_btn;
            ImageView rightButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (rightButton == null) break bind;
            missingId = R.id.viewPage;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(root, missingId);
            if (pager == null) break bind;
            binding = new ActivityInformationBinding((RelativeLayout) root, belowLayout, dotsLayout, leftButton, rightButton, pager);
        }
        // The message gives the resource name of the first missing view.
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        // Tied to this activity's lifecycle, so the callback is removed on destroy.
        getBackPressedDispatcher().addCallback(InformationActivity.this, new ScreenBackCallback(2, InformationActivity.this, true));

        ((ImageView) binding.backButton).setOnClickListener(new PagerNavigationListener(InformationActivity.this, 0));
        ((ImageView) binding.nextButton).setOnClickListener(new PagerNavigationListener(InformationActivity.this, 1));

        ViewPager viewPager = (ViewPager) binding.pager;
        PagerPageListener pageListener = new PagerPageListener(InformationActivity.this);
        // mOnPageChangeListeners can be null here, so it is created before the page listener is added.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        // Appended straight into the pager's listener list, so it is called after any page
        // listeners already registered.
        viewPager.mOnPageChangeListeners.add(pageListener);
        ((TabLayout) binding.dotsLayout).setupWithViewPager((ViewPager) binding.pager, false);

        // Set after setupWithViewPager; the TabLayout then builds its dots from this adapter
        // through the adapter-change listener it registered on the pager.
        InfoPagerAdapter infoPagerAdapter = new InfoPagerAdapter(InformationActivity.this, InformationActivity.this);
        ((ViewPager) binding.pager).setAdapter(infoPagerAdapter);

    }
}
