/*
 * Inflates the review_viewpager_activity layout and wraps it in a ReviewViewpagerActivityBinding.
 * This is done through the shared INSTANCE, whose j takes a LayoutInflater. The only child it
 * requires is the NonSwipeableViewPager with id pager.
 */
package app.review4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.ReviewViewpagerActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NonSwipeableViewPager;

public final class ReviewViewpagerBindingFactory extends xd.h_2 implements wd.l {
    public static final ReviewViewpagerBindingFactory INSTANCE = new ReviewViewpagerBindingFactory(1, ReviewViewpagerActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ReviewViewpagerActivityBinding;", 0);

    public ReviewViewpagerBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        // Inflated without a parent and not attached, so the caller decides where the root goes.
        // The root is later cast to LinearLayout.
        View view = layoutInflater.inflate(R.layout.review_viewpager_activity, null, false);
        NonSwipeableViewPager nonSwipeableViewPager = (NonSwipeableViewPager) g7.f_2.f(view, R.id.pager);
        // A layout that lacks the pager fails here with the pager's resource name in the message.
        if (nonSwipeableViewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pager)));
        }
        return new ReviewViewpagerActivityBinding((LinearLayout) view, nonSwipeableViewPager);
    }
}
