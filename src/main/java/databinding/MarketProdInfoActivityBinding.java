/*
 * Binds a product info screen. inflate builds the view tree from the layout resource and hands its
 * root to bind, which looks up ten required children by ID in a fixed order, wraps the
 * page-not-found child in its own ErrorViewBinding, and passes the results to the constructor. The
 * constructor also fills rootLayout and frameContainer with the same objects as rootView and
 * overlayView. The first child not found ends bind with a NullPointerException naming that
 * resource, so bind never builds a binding with a looked-up view absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

/**
 * Holds the views of market_prod_info_activity. Every field is set once in the constructor.
 */
public final class MarketProdInfoActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate child: the constructor sets it to rootView itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EcActionView actionView;

    @NonNull
    public final FrameLayout overlayView;

    /** The same bridge white mask as overlayView, shown behind the bridge page dialog. */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    /**
     * A nested binding for the page-not-found child, not the View itself; its views are reached
     * through that binding.
     */
    @NonNull
    public final ErrorViewBinding notFoundView;

    @NonNull
    public final LockableRecyclerView recyclerView;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public MarketProdInfoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull EcActionView actionView, @NonNull FrameLayout overlayView,
            @NonNull LoadingErrorView errorView, @NonNull NorsaTixStateView stateView,
            @NonNull ShimmerLoadingView loadingView, @NonNull ToolbarMarqueeView marqueeView,
            @NonNull ErrorViewBinding notFoundView, @NonNull LockableRecyclerView recyclerView,
            @NonNull NorsaTixTabLayout tabLayout, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.actionView = actionView;
        this.overlayView = overlayView;
        // frameContainer and overlayView share one FrameLayout, so visibility or children changed
        // through either name show up through the other.
        this.frameContainer = overlayView;
        this.errorView = errorView;
        this.stateView = stateView;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.notFoundView = notFoundView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketProdInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketProdInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout's own root, which
        // bind needs; attaching happens by hand below.
        View root = inflater.inflate(R.layout.market_prod_info_activity, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static MarketProdInfoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still naming that child; only
        // the return at its end leaves normally.
        missingId: {
            id = R.id.actionView;
            EcActionView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // The child bridgeWhiteMaskLayout is stored as overlayView and, through the
            // constructor, as frameContainer too.
            id = R.id.bridgeWhiteMaskLayout;
            FrameLayout overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            // errorRetryView is stored as errorView.
            id = R.id.errorRetryView;
            LoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // errorViewStateView is stored as stateView.
            id = R.id.errorViewStateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ShimmerLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.marqueeView;
            ToolbarMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            // Only the presence of pageNotFoundView is checked here, as a plain View, before it is
            // wrapped.
            id = R.id.pageNotFoundView;
            View notFoundViewView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundViewView == null) {
                break missingId;
            }

            // The binding that bindErrorView returns, not the raw View, is kept as notFoundView,
            // and this call runs before the remaining lookups below.
            ErrorViewBinding notFoundView = ErrorViewBinding.bindErrorView(notFoundViewView);

            id = R.id.recyclerView;
            LockableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            NorsaTixTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so the layout's top element must be one, or a
            // ClassCastException is thrown instead of the missing-view error.
            return new MarketProdInfoActivityBinding((ConstraintLayout) rootView, actionView, overlayView, errorView, stateView, loadingView, marqueeView, notFoundView, recyclerView, tabLayout, toolbar);
        }
        // Converts the numeric ID into its package:type/entry name; the message below appends it,
        // so an absent tabLayout gives a name ending in id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
