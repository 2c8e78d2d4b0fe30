/*
 * Collects eleven views of a curation information block rooted at a CurationInformationView. They
 * are a title and introduction, an expert image and name with their own layout, item and original
 * price, a time display layout with its text, and a RecyclerView of promotions. The holder only
 * stores references and does not fill text or set the list's adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationInformationView;

/**
 * Holds the views of information_view. Every field is set once in the constructor.
 */
public final class InformationViewBinding implements ViewBinding {
    @NonNull
    public final CurationInformationView rootView;

    /**
     * A Material ShapeableImageView, whose outline shape is set through its shape appearance on
     * the view itself.
     */
    @NonNull
    public final ShapeableImageView imgExpert;

    /**
     * layoutExpert and layoutTimeDisplay are whole layout sections. Hiding either one through
     * standard View visibility also hides everything drawn inside it.
     */
    @NonNull
    public final ConstraintLayout layoutExpert;

    @NonNull
    public final ConstraintLayout layoutTimeDisplay;

    @NonNull
    public final RecyclerView rvPromotions;

    @NonNull
    public final TextView tvCurationTitle;

    @NonNull
    public final TextView tvExpertName;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvTimeDisplay;

    /**
     * Six TextView parameters sit in a row, so a misordered call still compiles. For example,
     * swapping tvItemPrice and tvOriginPrice would make each field point at the other's view.
     */
    public InformationViewBinding(@NonNull CurationInformationView rootView,
            @NonNull ShapeableImageView imgExpert, @NonNull ConstraintLayout layoutExpert,
            @NonNull ConstraintLayout layoutTimeDisplay, @NonNull RecyclerView rvPromotions,
            @NonNull TextView tvCurationTitle, @NonNull TextView tvExpertName,
            @NonNull TextView tvIntroduction, @NonNull TextView tvItemPrice,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvTimeDisplay) {
        this.rootView = rootView;
        this.imgExpert = imgExpert;
        this.layoutExpert = layoutExpert;
        this.layoutTimeDisplay = layoutTimeDisplay;
        this.rvPromotions = rvPromotions;
        this.tvCurationTitle = tvCurationTitle;
        this.tvExpertName = tvExpertName;
        this.tvIntroduction = tvIntroduction;
        this.tvItemPrice = tvItemPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvTimeDisplay = tvTimeDisplay;
    }

    @Override
    @NonNull
    public CurationInformationView getRoot() {
        return rootView;
    }
}
