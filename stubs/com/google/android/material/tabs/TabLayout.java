// Stand-in for Material TabLayout: shows one dot per page of a ViewPager, the current one selected.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Draws grey 8dp dots, the current one opaque, where Material's TabLayout shows a titled tab per
 * page; autoRefresh is ignored, so adapter changes show only on the next page selection.
 */
public class TabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    public ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        pager = viewPager;
        if (viewPager.mOnPageChangeListeners == null) viewPager.mOnPageChangeListeners = new ArrayList();
        viewPager.mOnPageChangeListeners.add(this);
        if (viewPager.getAdapter() != null) onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = pager.getAdapter().getCount(), size = (int) (8 * getResources().getDisplayMetrics().density);
        if (getChildCount() != count) {
            removeAllViews();
            for (int k = 0; k < count; k++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(0xFF808080);
                View v = new View(getContext());
                v.setBackground(dot);
                LayoutParams lp = new LayoutParams(size, size);
                lp.setMargins(size / 2, 0, size / 2, 0);
                addView(v, lp);
            }
        }
        for (int k = 0; k < count; k++) {
            getChildAt(k).setSelected(k == position);
            getChildAt(k).setAlpha(k == position ? 1f : 0.35f);
        }
    }

    @Override
    public void onPageScrolled(float offset, int offsetPixels) {
    }
}
