/*
 * Holds a LinearLayout root and the NonSwipeableViewPager inside it, both stored as given to the
 * constructor. getRoot returns the LinearLayout, which is the view to use as the screen's content.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.NonSwipeableViewPager;

/**
 * Holds the views of review_viewpager_activity. Every field is set once in the constructor.
 */
public final class ReviewViewpagerActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final NonSwipeableViewPager viewPager;

    public ReviewViewpagerActivityBinding(@NonNull LinearLayout rootView,
            @NonNull NonSwipeableViewPager viewPager) {
        this.root = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
