/*
 * Keeps a tabbed explore screen's error view, progress bar, tab strip and ViewPager2 in final
 * fields. The class offers no bind method, so each view must be found elsewhere and passed to the
 * constructor, which stores it without checks; getRoot returns the ConstraintLayout given as
 * rootView.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

/**
 * Holds the views of explore_tab. Every field is set once in the constructor.
 */
public final class ExploreTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final RainbowProgressBar2 rainbowProgressBar;

    @NonNull
    public final NorsaTixTabLayout slidingTabs;

    @NonNull
    public final ViewPager2 viewPager;

    public ExploreTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView errorRetryView,
            @NonNull RainbowProgressBar2 rainbowProgressBar,
            @NonNull NorsaTixTabLayout slidingTabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.rainbowProgressBar = rainbowProgressBar;
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
