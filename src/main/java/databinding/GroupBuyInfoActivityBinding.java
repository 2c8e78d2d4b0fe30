/*
 * Gathers the views of a group-buy info screen rooted in a ConstraintLayout: a toolbar with a
 * marquee view, a tab layout, a lockable recycler list, an action view, a mask frame, and loading,
 * error-retry and state views. The constructor only copies its ten arguments into final fields,
 * and getRoot returns the root. Nothing here finds or checks the children, so whoever creates it
 * must pass matching non-null views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EcActionView actionView;

    @NonNull
    public final FrameLayout bridgeWhiteMaskLayout;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    @NonNull
    public final LockableRecyclerView rvGroupbuyInfo;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final GroupbuyBTabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public GroupBuyInfoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull EcActionView actionView, @NonNull FrameLayout bridgeWhiteMaskLayout,
            @NonNull LoadingErrorView errorRetryView, @NonNull ShimmerLoadingView loadingView,
            @NonNull ToolbarMarqueeView marqueeView,
            @NonNull LockableRecyclerView rvGroupbuyInfo, @NonNull NorsaTixStateView stateView,
            @NonNull GroupbuyBTabLayout tabLayout, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.bridgeWhiteMaskLayout = bridgeWhiteMaskLayout;
        this.errorRetryView = errorRetryView;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.rvGroupbuyInfo = rvGroupbuyInfo;
        this.stateView = stateView;
        // A GroupbuyBTabLayout, not the NorsaTixTabLayout that other screens in this package use.
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to the constructor as rootView, unchanged.
        return rootView;
    }
}
