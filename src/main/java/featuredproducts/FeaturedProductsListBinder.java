/*
 * Binds a list fragment's root view to FeaturedProductsListFragmentBinding by finding four
 * children by id, in this order: error retry view, shimmer loading view, recycler view and swipe
 * refresh layout. INSTANCE is the shared function object, built with arity 1 and the bind name and
 * signature for FunctionReference. The first child that cannot be found stops the search and
 * produces a NullPointerException.
 */
package featuredproducts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FeaturedProductsListFragmentBinding;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import app.util.concurrent.ViewFinder;

import wd.l;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

public final class FeaturedProductsListBinder extends FunctionReference implements l {

    public static final FeaturedProductsListBinder INSTANCE = new FeaturedProductsListBinder(1, FeaturedProductsListFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FeaturedProductsListFragmentBinding;", 0);

    public FeaturedProductsListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter("p0", (View) object);
        // i11 always holds the id of the lookup in progress, so the failure message points at the
        // view that was not found.
        int i11 = R.id.errorRetryView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) ViewFinder.find((View) object, R.id.errorRetryView);
        if (loadingErrorView != null) {
            int i12 = R.id.loadingView;
            ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) ViewFinder.find((View) object, R.id.loadingView);
            if (shimmerLoadingView != null) {
                int i13 = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find((View) object, R.id.recyclerView);
                if (recyclerView != null) {
                    int i14 = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find((View) object, R.id.swipeRefreshLayout);
                    if (swipeRefreshLayout != null) {
                        // The root must be a ConstraintLayout; the cast fails with
                        // ClassCastException for any other root type.
                        return new FeaturedProductsListFragmentBinding((ConstraintLayout) object, loadingErrorView, shimmerLoadingView, recyclerView, swipeRefreshLayout);
                    }
                    // The swipe refresh layout was absent, so its id goes into the message.
                    i11 = i14;
                } else {
                    // The recycler view was absent; the swipe refresh layout is never looked up in
                    // this case.
                    i11 = i13;
                }
            } else {
                // The shimmer view was absent. If errorRetryView is absent, no branch runs and its
                // id is the one reported.
                i11 = i12;
            }
        }
        // For example, if recyclerView is absent, i11 holds R.id.recyclerView and the message ends
        // with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(((View) object).getResources().getResourceName(i11)));
    }
}
