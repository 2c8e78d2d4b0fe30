/*
 * Builds a BrowsingHistoryFragmentBinding from an inflated layout. j passes the view and each of
 * three ids to g7.f_2.f, and when all three results are non-null it wraps them with the root view.
 * The shared BINDER instance is what the fragment hands to its view-binding delegate.
 */
package app.history;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BrowsingHistoryFragmentBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

import app.kotlin.j_2;

public final class BrowsingHistoryBinder extends xd.h_2 implements wd.l {
    public static final BrowsingHistoryBinder BINDER = new BrowsingHistoryBinder(1, BrowsingHistoryFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/BrowsingHistoryFragmentBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        j_2.f("p0", view);
        // i always holds the id being resolved, so when a result is null the exception below names
        // that first failing id and later ids are not tried.
        int i = R.id.emptyView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(view, R.id.emptyView);
        if (loadingErrorView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.stateView;
                NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
                if (norsaTixStateView != null) {
                    // The root is cast to ConstraintLayout, so a layout whose root is another type
                    // fails with ClassCastException.
                    return new BrowsingHistoryFragmentBinding((ConstraintLayout) view, loadingErrorView, recyclerView, norsaTixStateView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BrowsingHistoryBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
