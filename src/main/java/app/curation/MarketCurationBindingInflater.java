/*
 * Inflates R.layout.activity_market_curation with no parent and builds an
 * ActivityMarketCurationBinding from the root and thirteen child views. The single shared INSTANCE
 * is a one-argument function from LayoutInflater to binding, so it can be passed wherever such a
 * function is expected. Each child is fetched by id through g7.f_2.f in a fixed order. The first
 * lookup that comes back null stops the chain, and the resulting exception names the id that was
 * being looked up.
 */
package app.curation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.ActivityMarketCurationBinding;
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

public final class MarketCurationBindingInflater extends xd.h_2 implements wd.l {
    /**
     * The arguments record arity 1, the binding class, the name "inflate" and that method's JVM
     * signature, and are passed up to xd.h_2. The signature string must keep matching the binding
     * class's inflate method.
     */
    public static final MarketCurationBindingInflater INSTANCE = new MarketCurationBindingInflater(1, ActivityMarketCurationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityMarketCurationBinding;", 0);

    public MarketCurationBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is not attached to anything. The caller has to place it, usually as the content view.
        View viewInflate = layoutInflater.inflate(R.layout.activity_market_curation, null, false);
        // id is reassigned before every lookup. When a lookup fails, id still holds that view's
        // id, which the final exception turns into a name.
        int id = R.id.curation_tabs;
        // Each cast runs before its null test. A view with the right id but the wrong class throws
        // ClassCastException instead of the missing-view exception.
        CurationTabLayout curationTabLayout = (CurationTabLayout) g7.f_2.f(viewInflate, id);
        if (curationTabLayout != null) {
            id = R.id.customActionView;
            EcCurationActionView ecCurationActionView = (EcCurationActionView) g7.f_2.f(viewInflate, id);
            if (ecCurationActionView != null) {
                id = R.id.errorRetryView;
                LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(viewInflate, id);
                if (loadingErrorView != null) {
                    id = R.id.fab_to_top;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) g7.f_2.f(viewInflate, id);
                    if (floatingActionButton != null) {
                        id = R.id.layout_bridge_white_mask;
                        FrameLayout frameLayout = (FrameLayout) g7.f_2.f(viewInflate, id);
                        if (frameLayout != null) {
                            id = R.id.loadingView;
                            ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(viewInflate, id);
                            if (shimmerLoadingView != null) {
                                id = R.id.marqueeView;
                                ToolbarMarqueeView toolbarMarqueeView = (ToolbarMarqueeView) g7.f_2.f(viewInflate, id);
                                if (toolbarMarqueeView != null) {
                                    id = R.id.recyclerView;
                                    LockableRecyclerView lockableRecyclerView = (LockableRecyclerView) g7.f_2.f(viewInflate, id);
                                    if (lockableRecyclerView != null) {
                                        id = R.id.simpleActionButton;
                                        RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) g7.f_2.f(viewInflate, id);
                                        if (radiusCornerTextView != null) {
                                            id = R.id.simpleActionButtonLayout;
                                            CardView cardView = (CardView) g7.f_2.f(viewInflate, id);
                                            if (cardView != null) {
                                                id = R.id.stateView;
                                                NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(viewInflate, id);
                                                if (norsaTixStateView != null) {
                                                    id = R.id.systemFilterBar;
                                                    MarketFilterView marketFilterView = (MarketFilterView) g7.f_2.f(viewInflate, id);
                                                    if (marketFilterView != null) {
                                                        id = R.id.toolbar;
                                                        NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(viewInflate, id);
                                                        if (norsaTixNewToolbar != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null. The root is cast to ConstraintLayout, so
                                                            // a layout with a different top element would throw
                                                            // ClassCastException here.
                                                            return new ActivityMarketCurationBinding((ConstraintLayout) viewInflate, curationTabLayout, ecCurationActionView, loadingErrorView, floatingActionButton, frameLayout, shimmerLoadingView, toolbarMarqueeView, lockableRecyclerView, radiusCornerTextView, cardView, norsaTixStateView, marketFilterView, norsaTixNewToolbar);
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
                }
            }
        }
        // Reached when any lookup returned null. For example, if only the toolbar is absent, id
        // still equals R.id.toolbar, and getResourceName appends that id's resource name to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
