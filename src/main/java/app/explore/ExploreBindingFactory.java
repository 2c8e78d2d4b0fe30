/*
 * Builds an ExploreTabBinding from an inflated explore-tab root view by looking up its four
 * required children in a fixed order. The static BINDER instance is the function ExploreFragment
 * hands to its view-binding delegate, and invoke is its entry point. Any missing child aborts with
 * a NullPointerException naming that resource, and the root itself is cast to ConstraintLayout.
 */
package app.explore;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import databinding.ExploreTabBinding;
import wd.l;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import viewfinder.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

public final class ExploreBindingFactory extends FunctionReference implements l {
    /**
     * Shared singleton used as the bind function; the argument count of 1 matches invoke's single
     * View parameter.
     */
    public static final ExploreBindingFactory BINDER = new ExploreBindingFactory(1, ExploreTabBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentTabExploreBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View p02 = (View) p0;
        Intrinsics.checkParameter("p0", p02);
        // i2 tracks the ID currently being looked up, so whichever lookup fails first is the one
        // named in the error.
        int i2 = R.id.errorRetryView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) ViewFinder.findById(p02, R.id.errorRetryView);
        if (loadingErrorView != null) {
            i2 = R.id.rainbow_pb;
            RainbowProgressBar2 rainbowProgressBar2 = (RainbowProgressBar2) ViewFinder.findById(p02, R.id.rainbow_pb);
            if (rainbowProgressBar2 != null) {
                i2 = R.id.sliding_tabs;
                NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) ViewFinder.findById(p02, R.id.sliding_tabs);
                if (norsaTixTabLayout != null) {
                    i2 = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findById(p02, R.id.viewPager);
                    if (viewPager2 != null) {
                        return new ExploreTabBinding((ConstraintLayout) p02, loadingErrorView, rainbowProgressBar2, norsaTixTabLayout, viewPager2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if rainbow_pb is absent, i2 still
        // holds R.id.rainbow_pb and that name is reported.
        String resourceName = p02.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ExploreBindingFactory(int argCount, Class owner, String name, String signature, int flags) {
        super(argCount, owner, name, signature, flags);
    }
}
