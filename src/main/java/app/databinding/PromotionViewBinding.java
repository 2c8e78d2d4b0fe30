/*
 * Bundles the views of a curation promotion block: a title, content text, a detail layout, and a
 * RecyclerView for full-gift items. All fields are final and set only by the constructor. getRoot
 * returns the CurationPromotionView that contains them. Nothing here fills the list or sets any
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPromotionView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of promotion_view. Every field is set once in the constructor.
 */
public final class PromotionViewBinding implements ViewBinding {
    @NonNull
    public final CurationPromotionView rootView;

    @NonNull
    public final ConstraintLayout layoutDetail;

    /**
     * The binding only holds this RecyclerView; its adapter and layout manager have to be set by
     * whoever uses the binding.
     */
    @NonNull
    public final RecyclerView rvFullGiftItems;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoreActiveDesc;

    @NonNull
    public final TextView tvMoreActiveOption;

    @NonNull
    public final RadiusCornerTextView tvTitle;

    public PromotionViewBinding(@NonNull CurationPromotionView rootView,
            @NonNull ConstraintLayout layoutDetail, @NonNull RecyclerView rvFullGiftItems,
            @NonNull TextView tvContent, @NonNull TextView tvMoreActiveDesc,
            @NonNull TextView tvMoreActiveOption, @NonNull RadiusCornerTextView tvTitle) {
        this.rootView = rootView;
        this.layoutDetail = layoutDetail;
        this.rvFullGiftItems = rvFullGiftItems;
        this.tvContent = tvContent;
        this.tvMoreActiveDesc = tvMoreActiveDesc;
        this.tvMoreActiveOption = tvMoreActiveOption;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the concrete CurationPromotionView, so callers can use its own methods without a
     * cast.
     */
    @Override
    @NonNull
    public CurationPromotionView getRoot() {
        return rootView;
    }
}
