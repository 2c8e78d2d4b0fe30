/*
 * Turns the group_buy_info_activity layout into one object with typed references to its toolbar,
 * marquee, tab layout, list, loading, error, state and action views and a white mask container.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks each view up by id below the root in a fixed order
 * and builds the binding only once all nine are found. The first view it cannot find stops the
 * lookup and is reported by its resource name in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.EcActionView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of group_buy_info_activity. Every field is set once in the constructor.
 */
public final class GroupBuyInfoActivityBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. It is the view bind received, cast to
     * ConstraintLayout, so a root of any other type fails with ClassCastException once all lookups
     * have succeeded.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EcActionView actionView;

    @NonNull
    public final FrameLayout bridgeWhiteMaskLayout;

    /**
     * Bound to the view with id errorRetryView; there is no id named errorView.
     */
    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    /**
     * Bound to the id rv_groupbuy_info.
     */
    @NonNull
    public final LockableRecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final GroupbuyBTabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public GroupBuyInfoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull EcActionView actionView, @NonNull FrameLayout bridgeWhiteMaskLayout,
            @NonNull LoadingErrorView errorView, @NonNull ShimmerLoadingView loadingView,
            @NonNull ToolbarMarqueeView marqueeView, @NonNull LockableRecyclerView recyclerView,
            @NonNull NorsaTixStateView stateView, @NonNull GroupbuyBTabLayout tabLayout,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.bridgeWhiteMaskLayout = bridgeWhiteMaskLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupBuyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from its XML layout_ attributes until
        // something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupBuyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. With true, the inflater would
        // return the parent instead of the layout's root, and bind would search the wrong view. A
        // non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.group_buy_info_activity, parent, false);
        if (attachToParent) {
            // The root is added by hand after inflation, so bind still receives the layout's own
            // root rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupBuyInfoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block. Each step stores the id it is about to find in id before searching, so a
        // break leaves id naming the missing view. For example, if actionView is found but
        // bridgeWhiteMaskLayout is not, id holds R.id.bridgeWhiteMaskLayout when control reaches
        // the error code after the block.
        missingId: {
            id = R.id.actionView;
            // findChildViewById searches the views below rootView at any depth but does not match
            // rootView itself.
            EcActionView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.bridgeWhiteMaskLayout;
            FrameLayout bridgeWhiteMaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (bridgeWhiteMaskLayout == null) {
                break missingId;
            }

            id = R.id.errorRetryView;
            LoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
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

            id = R.id.rv_groupbuy_info;
            LockableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            GroupbuyBTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups have returned views.
            return new GroupBuyInfoActivityBinding((ConstraintLayout) rootView, actionView, bridgeWhiteMaskLayout, errorView, loadingView, marqueeView, recyclerView, stateView, tabLayout, toolbar);
        }
        // Converts the failing numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
