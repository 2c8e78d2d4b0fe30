/*
 * Builds the MarketProdInfoActivityBinding for the product page. It inflates
 * market_prod_info_activity with no parent, looks up each required child in a fixed order, and
 * creates the binding only when every lookup succeeds. The shared INFLATER instance is the entry
 * point: j takes a LayoutInflater and returns the binding. The local int i records which id is
 * being looked up, so a failure can be reported by its resource name.
 */
package app.market;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.MarketProdInfoActivityBinding;
import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.EcActionView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class ProdInfoBindingInflater extends xd.h_2 implements wd.l {
    /**
     * One shared instance is enough because j keeps no fields of its own; the constructor
     * arguments go straight to the superclass.
     */
    public static final ProdInfoBindingInflater INFLATER = new ProdInfoBindingInflater(1, MarketProdInfoActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/MarketProdInfoActivityBinding;", 0);

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // detached, so the caller decides where it is attached.
        View viewInflate = layoutInflater.inflate(R.layout.market_prod_info_activity, null, false);
        // i is set to each id just before its lookup, so when the nesting falls through, i still
        // holds the id whose lookup returned null. For example, if actionView through marqueeView
        // are found but pageNotFoundView is not, the message names pageNotFoundView.
        int i = R.id.actionView;

        EcActionView ecActionView = (EcActionView) g7.f_2.f(viewInflate, R.id.actionView);
        if (ecActionView != null) {
            i = R.id.bridgeWhiteMaskLayout;
            FrameLayout frameLayout = (FrameLayout) g7.f_2.f(viewInflate, R.id.bridgeWhiteMaskLayout);
            if (frameLayout != null) {
                i = R.id.errorRetryView;
                LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(viewInflate, R.id.errorRetryView);
                if (loadingErrorView != null) {
                    i = R.id.errorViewStateView;
                    NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(viewInflate, R.id.errorViewStateView);
                    if (norsaTixStateView != null) {
                        i = R.id.loadingView;
                        ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(viewInflate, R.id.loadingView);
                        if (shimmerLoadingView != null) {
                            i = R.id.marqueeView;
                            ToolbarMarqueeView toolbarMarqueeView = (ToolbarMarqueeView) g7.f_2.f(viewInflate, R.id.marqueeView);
                            if (toolbarMarqueeView != null) {
                                i = R.id.pageNotFoundView;
                                View viewPageNotFound = g7.f_2.f(viewInflate, R.id.pageNotFoundView);
                                if (viewPageNotFound != null) {
                                    // This child is not stored directly; it is wrapped in its own
                                    // ErrorViewBinding, and that binding goes into the activity
                                    // binding.
                                    ErrorViewBinding errorViewBindingBindErrorView = ErrorViewBinding.bindErrorView(viewPageNotFound);
                                    i = R.id.recyclerView;
                                    LockableRecyclerView lockableRecyclerView = (LockableRecyclerView) g7.f_2.f(viewInflate, R.id.recyclerView);
                                    if (lockableRecyclerView != null) {
                                        i = R.id.tabLayout;
                                        NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) g7.f_2.f(viewInflate, R.id.tabLayout);
                                        if (norsaTixTabLayout != null) {
                                            i = R.id.toolbar;
                                            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(viewInflate, R.id.toolbar);
                                            if (norsaTixNewToolbar != null) {
                                                // The cast assumes the layout root is a
                                                // ConstraintLayout; any other root type fails here
                                                // with a ClassCastException.
                                                return new MarketProdInfoActivityBinding((ConstraintLayout) viewInflate, ecActionView, frameLayout, loadingErrorView, norsaTixStateView, shimmerLoadingView, toolbarMarqueeView, errorViewBindingBindErrorView, lockableRecyclerView, norsaTixTabLayout, norsaTixNewToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the inflated view is discarded and the message
        // names the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public ProdInfoBindingInflater(int i, Class cls, String str, String str2, int i5) {
        super(i, cls, str, str2, i5);
    }
}
