/*
 * Updates the information screen's buttons each time the pager settles on a page. The back button
 * hides on page 0, and the next button shows the finish image on the last page.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;
import com.solmelor.highqualitywastatus.R;

public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final InformationActivity activity;

    public PagerPageListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        ImageView leftButton = (ImageView) activity.binding.backButton;
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            leftButton.setVisibility(View.INVISIBLE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
        }

        boolean lastPage;
        // These last-page indexes must match those in PagerNavigationListener, which finishes the
        // activity on that page.
        if (PreviewActivity.isSelected) {
            lastPage = position == 2;
        } else {
            lastPage = position == 4;
        }

        if (lastPage) {
            ((ImageView) activity.binding.nextButton).setImageResource(R.drawable.finish_btn);
        } else {
            ((ImageView) activity.binding.nextButton).setImageResource(R.drawable.next_btn);
        }
    }

    @Override
    public final void onPageScrolled(float offset, int offsetPixels) {
    }
}
