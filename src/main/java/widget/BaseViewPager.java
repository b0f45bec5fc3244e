package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the app's Hilt-annotated view pagers (what the Hilt plugin puts under such a view). The
 * pagers that extend it inject nothing, so it only carries the inflation constructor.
 */
public abstract class BaseViewPager extends ViewPager {

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
