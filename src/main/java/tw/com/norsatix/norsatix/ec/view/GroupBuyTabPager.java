/*
 * A ViewPager whose swiping can be turned off. While swipeEnabled is false, both touch hooks
 * return false without calling the ViewPager versions, so drags neither intercept child touches
 * nor change the page. Swiping starts enabled.
 */
package tw.com.norsatix.norsatix.ec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class GroupBuyTabPager extends ViewPager {
    private boolean swipeEnabled;

    public GroupBuyTabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }
}
