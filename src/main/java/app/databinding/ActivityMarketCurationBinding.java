/*
 * Holds the views of a market curation screen under a ConstraintLayout root: tabs, a filter bar, a
 * RecyclerView, a marquee, a shimmer loading view, an error view, a state view, a go-to-top button
 * and a white mask layer. There are also two action areas, a custom action view and a simple
 * button inside a card. The constructor stores the fourteen views it is given without checks, and
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationTabLayout;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.EcCurationActionView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of activity_market_curation. Every field is set once in the constructor.
 */
public final class ActivityMarketCurationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CurationTabLayout curationTabs;

    /**
     * Both action areas exist at once: this custom view, and simpleActionButton inside
     * simpleActionButtonLayout. The holder itself does not choose between them.
     */
    @NonNull
    public final EcCurationActionView customActionView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    /**
     * A FloatingActionButton here, unlike ActionViewBinding, where the go-to-top control is a
     * GoToTopView.
     */
    @NonNull
    public final FloatingActionButton fabToTop;

    @NonNull
    public final FrameLayout layoutBridgeWhiteMask;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    @NonNull
    public final LockableRecyclerView recyclerView;

    @NonNull
    public final RadiusCornerTextView simpleActionButton;

    /**
     * The CardView that frames the simple button; code that shows or hides the simple action would
     * act on this card.
     */
    @NonNull
    public final CardView simpleActionButtonLayout;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final MarketFilterView systemFilterBar;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Takes fourteen arguments in a fixed order and does no lookup, so the caller must find each
     * child under rootView before calling.
     */
    public ActivityMarketCurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CurationTabLayout curationTabs,
            @NonNull EcCurationActionView customActionView,
            @NonNull LoadingErrorView errorRetryView, @NonNull FloatingActionButton fabToTop,
            @NonNull FrameLayout layoutBridgeWhiteMask, @NonNull ShimmerLoadingView loadingView,
            @NonNull ToolbarMarqueeView marqueeView, @NonNull LockableRecyclerView recyclerView,
            @NonNull RadiusCornerTextView simpleActionButton,
            @NonNull CardView simpleActionButtonLayout, @NonNull NorsaTixStateView stateView,
            @NonNull MarketFilterView systemFilterBar, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.curationTabs = curationTabs;
        this.customActionView = customActionView;
        this.errorRetryView = errorRetryView;
        this.fabToTop = fabToTop;
        this.layoutBridgeWhiteMask = layoutBridgeWhiteMask;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.simpleActionButton = simpleActionButton;
        this.simpleActionButtonLayout = simpleActionButtonLayout;
        this.stateView = stateView;
        this.systemFilterBar = systemFilterBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
