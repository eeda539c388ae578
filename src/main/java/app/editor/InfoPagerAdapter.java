/*
 * Feeds the information pager one ImageView per drawable id. The ids come from iconImages when
 * PreviewActivity.isSelected is set and from pageImages otherwise.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;

public final class InfoPagerAdapter extends PagerAdapter {
    public final InformationActivity activity;
    public final Context context;

    public InfoPagerAdapter(InformationActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // getCount and instantiateItem both read the same flag, so one array decides both the page
        // count and the images.
        return PreviewActivity.isSelected ? activity.iconImages.length : activity.pageImages.length;
    }

    // Each page is an image of the current set, added to the pager.
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setImageResource((PreviewActivity.isSelected ? activity.iconImages : activity.pageImages)[position]);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object page) {
        // instantiateItem returns the view itself as the page object, so removing that view from
        // the container is all the cleanup needed.
        container.removeView((View) page);
    }
}
