/*
 * Action 0 moves the information pager one page back. Any other action moves it forward, or
 * finishes the activity when it is on the last page. The last page is index 2 when
 * PreviewActivity.isSelected is set and index 4 otherwise, the same indexes PagerPageListener uses
 * for the finish image.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;

/**
 * Combined next/back button handler for InformationActivity.
 */
public final class PagerNavigationListener implements View.OnClickListener {
    public final InformationActivity activity;
    public final int action;

    public PagerNavigationListener(InformationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (action) {
            case 0:
                ViewPager pager = (ViewPager) activity.binding.pager;
                // On the first page prev is -1, which ViewPager's setCurrentItemInternal clamps to
                // 0. PagerPageListener also hides the back button there.
                int prev = pager.getCurrentItem() - 1;
                // Clearing mPopulatePending before moving matches what ViewPager.setCurrentItem
                // does before it delegates.
                pager.mPopulatePending = false;
                pager.setCurrentItemInternal(prev, 0, true, false);
                break;
            default:
                Intent mainIntent;
                if (PreviewActivity.isSelected) {
                    if (((ViewPager) activity.binding.pager).getCurrentItem() == 2) {
                        if (PreviewActivity.isSelected) {
                            // Clearing the flag before finishing means the adapter built next time
                            // reads pageImages.
                            PreviewActivity.isSelected = false;
                        } else {
                            mainIntent = new Intent(activity, MainActivity.class);
                            activity.startActivity(mainIntent);
                        }
                        activity.finish();
                        return;
                    }
                } else if (((ViewPager) activity.binding.pager).getCurrentItem() == 4) {
                    // On the last page a set isAdsShown is cleared. Otherwise MainActivity is
                    // opened first, and in both cases this screen then finishes.
                    if (MainActivity.isAdsShown) {
                        MainActivity.isAdsShown = false;
                    } else {
                        mainIntent = new Intent(activity, MainActivity.class);
                        activity.startActivity(mainIntent);
                    }
                    activity.finish();
                    return;
                }
                ViewPager nextPager = (ViewPager) activity.binding.pager;
                int next = nextPager.getCurrentItem() + 1;
                nextPager.mPopulatePending = false;
                nextPager.setCurrentItemInternal(next, 0, true, false);
                break;
        }
    }
}
