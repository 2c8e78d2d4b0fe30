/*
 * Binds an inflated shopping tab layout to a FragmentTabShoppingBinding by looking up each
 * required child view in turn. missingId and pendingId track the ID being looked up, so the first
 * absent view ends the chain and its resource name goes into a NullPointerException. The single
 * INSTANCE serves as a function from View to binding.
 */
package app.home;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import tw.com.norsatix.norsatix.databinding.FragmentTabShoppingBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class ShoppingTabBindingFactory extends xd.h_2 implements wd.l {
    /**
     * The arguments describe the static bind method of FragmentTabShoppingBinding that this
     * function stands for, while j does the lookups itself.
     */
    public static final ShoppingTabBindingFactory INSTANCE = new ShoppingTabBindingFactory(1, FragmentTabShoppingBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentTabShoppingBinding;", 0);

    public ShoppingTabBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        // The root view must be a CoordinatorLayout, since it is cast to one when the binding is
        // built.
        View view = (View) obj;
        xd.j_2.f("p0", view);
        int missingId = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) g7.f_2.f(view, R.id.appbar);
        // A failure before the tab layout keeps missingId at the ID just tried and skips straight
        // to the throw.
        if (appBarLayout != null) {
            missingId = R.id.errorRetryView;
            LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(view, R.id.errorRetryView);
            if (loadingErrorView != null) {
                missingId = R.id.loadingView;
                ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(view, R.id.loadingView);
                if (shimmerLoadingView != null) {
                    missingId = R.id.tabLayout;
                    NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) g7.f_2.f(view, R.id.tabLayout);
                    if (norsaTixTabLayout != null) {
                        int pendingId = R.id.tabLayoutEndFilledMask;
                        // The app bar and both mask views are only checked for presence; none of
                        // them is passed into the binding.
                        if (((View) g7.f_2.f(view, R.id.tabLayoutEndFilledMask)) != null) {
                            View gradientMask = g7.f_2.f(view, R.id.tabLayoutEndGradientMask);
                            if (gradientMask == null) {
                                pendingId = R.id.tabLayoutEndGradientMask;
                            } else {
                                pendingId = R.id.tabLayoutEndMaskGroup;
                                Group group = (Group) g7.f_2.f(view, R.id.tabLayoutEndMaskGroup);
                                if (group != null) {
                                    pendingId = R.id.toolbar;
                                    NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                                    if (norsaTixNewToolbar != null) {
                                        pendingId = R.id.viewPager;
                                        ViewPager2 viewPager2 = (ViewPager2) g7.f_2.f(view, R.id.viewPager);
                                        if (viewPager2 != null) {
                                            return new FragmentTabShoppingBinding((CoordinatorLayout) view, loadingErrorView, shimmerLoadingView, norsaTixTabLayout, group, norsaTixNewToolbar, viewPager2);
                                        }
                                        missingId = pendingId;
                                    }
                                }
                            }
                        }
                        // Any failure from the filled mask onward lands here with pendingId naming
                        // the missing view; for example, a missing toolbar leaves pendingId at
                        // R.id.toolbar, which becomes missingId.
                        missingId = pendingId;
                    }
                }
            }
        }
        // For a missing tab layout, the message reads "Missing required view with ID: " followed
        // by the full resource name of R.id.tabLayout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
