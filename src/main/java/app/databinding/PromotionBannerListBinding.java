package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.market_curation.view.PromotionBannerView;

/**
 * The root is a PromotionBannerView, so getRoot returns that custom view. recyclerView is the only
 * other reference held.
 */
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
}
