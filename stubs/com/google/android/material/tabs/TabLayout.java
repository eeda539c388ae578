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

public class TabLayout extends LinearLayout implements a2.f_2 {
    public ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        pager = viewPager;
        if (viewPager.n0 == null) viewPager.n0 = new ArrayList();
        viewPager.n0.add(this);
        if (viewPager.getAdapter() != null) b(viewPager.getCurrentItem());
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void b(int position) {
        int count = pager.getAdapter().a(), size = (int) (8 * getResources().getDisplayMetrics().density);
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
    public void c(float offset, int offsetPixels) {
    }
}
