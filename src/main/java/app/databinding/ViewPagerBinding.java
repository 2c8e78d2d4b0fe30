/*
 * Binds a LinearLayout root to the NonSwipeableViewPager inside it, so callers reach the pager
 * without a lookup. getRoot returns the LinearLayout, and the class is built through its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.NonSwipeableViewPager;

public final class ViewPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NonSwipeableViewPager viewPager;

    public ViewPagerBinding(@NonNull LinearLayout rootView,
            @NonNull NonSwipeableViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
