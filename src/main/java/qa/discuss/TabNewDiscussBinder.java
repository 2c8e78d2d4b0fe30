/*
 * Binds an inflated discuss tab layout to a TabNewDiscussFragmentBinding by looking up each
 * required child by id, and throws if any of them is missing. BINDER is the shared instance that
 * TabNewDiscussFragment passes to CommonUtils.bindViewBindingFragment.
 */
package qa.discuss;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.GroupbuyClosedDialogBinding;
import app.databinding.TabNewDiscussFragmentBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

public final class TabNewDiscussBinder extends xd.h_2 implements wd.l {
    /**
     * One shared instance is enough, because j keeps no state between calls.
     */
    public static final TabNewDiscussBinder BINDER = new TabNewDiscussBinder(1, TabNewDiscussFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/TabNewDiscussFragmentBinding;", 0);

    public TabNewDiscussBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        View p0 = (View) obj;
        // i always holds the id being looked up at that moment, so when a lookup fails the
        // exception below names exactly that view.
        int i = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) g7.f_2.f(p0, R.id.coordinatorLayout);
        // The nesting stops at the first missing view and never checks later ids, so the error
        // reports only the earliest missing view in this order.
        if (coordinatorLayout != null) {
            i = R.id.errorRetryView;
            LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(p0, R.id.errorRetryView);
            if (loadingErrorView != null) {
                i = R.id.fab;
                FloatingActionButton floatingActionButton = (FloatingActionButton) g7.f_2.f(p0, R.id.fab);
                if (floatingActionButton != null) {
                    i = R.id.filterLayout;
                    View find = g7.f_2.f(p0, R.id.filterLayout);
                    if (find != null) {
                        // The filter layout gets its own nested binding, which is passed into the
                        // fragment binding's constructor.
                        GroupbuyClosedDialogBinding bind = GroupbuyClosedDialogBinding.bind(find);
                        i = R.id.headerView;
                        // coordinatorLayout and headerView must both be present for binding to
                        // succeed, although neither is passed to the binding constructor.
                        AppBarLayout appBarLayout = (AppBarLayout) g7.f_2.f(p0, R.id.headerView);
                        if (appBarLayout != null) {
                            i = R.id.loadingView;
                            ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(p0, R.id.loadingView);
                            if (shimmerLoadingView != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) g7.f_2.f(p0, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.swipeRefreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) g7.f_2.f(p0, R.id.swipeRefreshLayout);
                                    if (swipeRefreshLayout != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // layout with a different root type throws
                                        // ClassCastException instead of the missing-view error.
                                        return new TabNewDiscussFragmentBinding((ConstraintLayout) p0, loadingErrorView, floatingActionButton, bind, shimmerLoadingView, recyclerView, swipeRefreshLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if fab is missing, i is R.id.fab here, so the message ends with fab's full
        // resource name.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
