/*
 * Holds a root of a custom banner view type and the RecyclerView it contains, and builds itself
 * from an inflated root through bind. With only one child to find, bind checks it directly without
 * a labeled block, then casts the root to the banner view type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

import tw.com.norsatix.norsatix.ec.market_curation.view.PromotionBannerView;

public final class PromotionBannerListBinding implements ViewBinding {
    @NonNull
    public final PromotionBannerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public PromotionBannerListBinding(@NonNull PromotionBannerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the recycler_view resource when the child is absent;
     * otherwise the root cast throws ClassCastException if the root is a different view type.
     */
    @NonNull
    public static PromotionBannerListBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PromotionBannerListBinding((PromotionBannerView) rootView, recyclerView);
    }
}
