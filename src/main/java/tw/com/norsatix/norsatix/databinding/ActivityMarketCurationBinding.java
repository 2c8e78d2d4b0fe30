/*
 * Gives typed access to the market curation screen. inflate builds the tree from
 * R.layout.activity_market_curation and hands its root to bind. bind looks up 13 child IDs in a
 * fixed order and builds the instance only when every one is found. Otherwise it throws with the
 * resource name of the first ID that failed, and the lookups after it never run. All thirteen
 * found views are kept as fields next to the root, and getRoot returns that root.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tw.com.norsatix.norsatix.R;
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

    @NonNull
    public final EcCurationActionView floatingView;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final FloatingActionButton scrollTopButton;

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

    @NonNull
    public final CardView simpleActionButtonLayout;

    @NonNull
    public final NorsaTixStateView stateLayout;

    @NonNull
    public final MarketFilterView systemFilterBar;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Arguments are matched by position to the call at the end of bind, so adding or removing a
     * view means changing both this parameter list and that call.
     */
    public ActivityMarketCurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CurationTabLayout curationTabs, @NonNull EcCurationActionView floatingView,
            @NonNull LoadingErrorView errorView, @NonNull FloatingActionButton scrollTopButton,
            @NonNull FrameLayout layoutBridgeWhiteMask, @NonNull ShimmerLoadingView loadingView,
            @NonNull ToolbarMarqueeView marqueeView, @NonNull LockableRecyclerView recyclerView,
            @NonNull RadiusCornerTextView simpleActionButton,
            @NonNull CardView simpleActionButtonLayout, @NonNull NorsaTixStateView stateLayout,
            @NonNull MarketFilterView systemFilterBar, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.curationTabs = curationTabs;
        this.floatingView = floatingView;
        this.errorView = errorView;
        this.scrollTopButton = scrollTopButton;
        this.layoutBridgeWhiteMask = layoutBridgeWhiteMask;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.simpleActionButton = simpleActionButton;
        this.simpleActionButtonLayout = simpleActionButtonLayout;
        this.stateLayout = stateLayout;
        this.systemFilterBar = systemFilterBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketCurationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams; callers
        // that need them use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketCurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because passing true would make inflate return parent
        // rather than the layout's root. Attachment is done by addView below, and attachToParent
        // true with a null parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.activity_market_curation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketCurationBinding bind(@NonNull View rootView) {
        // id carries the ID of the current lookup out of the labeled block, so the exception below
        // names the view that was not found.
        int id;
        missingId: {
            id = R.id.curation_tabs;
            CurationTabLayout curationTabs = ViewBindings.findChildViewById(rootView, id);
            if (curationTabs == null) {
                break missingId;
            }

            // The ID customActionView is stored as floatingView.
            id = R.id.customActionView;
            EcCurationActionView floatingView = ViewBindings.findChildViewById(rootView, id);
            if (floatingView == null) {
                break missingId;
            }

            // The ID errorRetryView is stored as errorView.
            id = R.id.errorRetryView;
            LoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The ID fab_to_top is stored as scrollTopButton.
            id = R.id.fab_to_top;
            FloatingActionButton scrollTopButton = ViewBindings.findChildViewById(rootView, id);
            if (scrollTopButton == null) {
                break missingId;
            }

            id = R.id.layout_bridge_white_mask;
            FrameLayout layoutBridgeWhiteMask = ViewBindings.findChildViewById(rootView, id);
            if (layoutBridgeWhiteMask == null) {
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

            id = R.id.recyclerView;
            LockableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.simpleActionButton;
            RadiusCornerTextView simpleActionButton = ViewBindings.findChildViewById(rootView, id);
            if (simpleActionButton == null) {
                break missingId;
            }

            // The card that holds the button is looked up separately from simpleActionButton, so
            // both must exist under the root.
            id = R.id.simpleActionButtonLayout;
            CardView simpleActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (simpleActionButtonLayout == null) {
                break missingId;
            }

            // The ID stateView is stored as stateLayout.
            id = R.id.stateView;
            NorsaTixStateView stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.systemFilterBar;
            MarketFilterView systemFilterBar = ViewBindings.findChildViewById(rootView, id);
            if (systemFilterBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This line runs only after all 13 lookups succeed. The cast throws ClassCastException
            // if the inflated root is not a ConstraintLayout.
            return new ActivityMarketCurationBinding((ConstraintLayout) rootView, curationTabs, floatingView, errorView, scrollTopButton, layoutBridgeWhiteMask, loadingView, marqueeView, recyclerView, simpleActionButton, simpleActionButtonLayout, stateLayout, systemFilterBar, toolbar);
        }
        // Example: with systemFilterBar missing, the first 11 lookups pass and id is
        // R.id.systemFilterBar. The message then ends with a package:id/systemFilterBar string,
        // and the toolbar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
