package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photo pages. A pinch inside a page can leave the pager tracking a pointer
 * that is gone, and ViewPager then throws IllegalArgumentException while intercepting; that event
 * is left to the page instead.
 */
public final class PhotoViewPager extends ViewPager {
        public PhotoViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        }

        @Override
        public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
                return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
                return false;
        }
        }
}
