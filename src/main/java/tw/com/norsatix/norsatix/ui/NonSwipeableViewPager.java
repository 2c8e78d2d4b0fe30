/*
 * A ViewPager that never intercepts and never consumes touch events, so user swipes cannot change
 * pages; only code can change the page.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.kotlin.Intrinsics;

public final class NonSwipeableViewPager extends ViewPager {
        public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        }

        @Override
        public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("event", motionEvent);
        return false;
        }

        @Override
        public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("event", motionEvent);
        return false;
        }
}
