package tw.com.norsatix.norsatix.image.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages are TouchImageViewLayout. A page that is zoomed in asks the pager not to
 * intercept; a pinch can still leave the pager tracking a pointer that is gone, and the
 * IllegalArgumentException ViewPager then throws while intercepting leaves the event to the page.
 */
public class TouchImageViewPager extends ViewPager {

    public TouchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
