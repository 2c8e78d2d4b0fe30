/*
 * Builds a UserSubscribeFragmentBinding from an already inflated root view by looking up five
 * required child views in a fixed order. The static bindingFactory instance is the entry point.
 * Its j method takes the root View and returns the binding, or throws as soon as one of the
 * lookups comes back null.
 */
package app.history;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.UserSubscribeFragmentBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

// 綁定 ViewBinding
public final class SubscribeListBinder extends xd.h_2 implements wd.l {
    /**
     * Single shared instance. The constructor arguments give the superclass the binding class plus
     * the bind method's name and JVM signature.
     */
    public static final SubscribeListBinder bindingFactory = new SubscribeListBinder(1, UserSubscribeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/UserSubscribeFragmentBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view2 = (View) obj;
        xd.j_2.f("p0", view2);
        // i always holds the ID currently being looked up, so the exception below names exactly
        // the view that was missing. For example, if emptyView is found but loadingView is not, i
        // equals R.id.loadingView when control reaches the throw.
        int i = R.id.emptyView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(view2, R.id.emptyView);
        if (loadingErrorView != null) {
            i = R.id.loadingView;
            ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(view2, R.id.loadingView);
            if (shimmerLoadingView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view2, R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.stateView;
                    NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view2, R.id.stateView);
                    if (norsaTixStateView != null) {
                        i = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) g7.f_2.f(view2, R.id.swipeRefreshLayout);
                        if (swipeRefreshLayout != null) {
                            // Reached only when all five lookups succeeded. The root view itself
                            // is cast to ConstraintLayout, so a layout with any other root type
                            // fails here with a ClassCastException.
                            return new UserSubscribeFragmentBinding((ConstraintLayout) view2, loadingErrorView, shimmerLoadingView, recyclerView, norsaTixStateView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Turns the missing ID into its resource name for the message. A missing view is reported
        // as a NullPointerException, never as a null return.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SubscribeListBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
