package app.editor;

import android.content.Context;

import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;

public final class InfoPagerAdapter extends a2.a_2 {
    public final InformationActivity activity;
    public final Context context;

    public InfoPagerAdapter(InformationActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int a() {
        return PreviewActivity.isSelected ? activity.iconImages.length : activity.pageImages.length;
    }
}
