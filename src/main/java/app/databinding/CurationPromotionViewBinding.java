/*
 * Binds the children of a CurationPromotionView: a title, content text, a RecyclerView of details,
 * and a gift section with its description and toggle text. bind checks six IDs in a fixed order
 * and keeps all of them. It throws with the resource name of the first one that is absent. The
 * root is the custom view itself, so getRoot returns CurationPromotionView rather than a plain
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPromotionView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of curation_promotion_view. Every field is set once in the constructor.
 */
public final class CurationPromotionViewBinding implements ViewBinding {
    /**
     * The custom view this binding describes; bind casts the given root to this type.
     */
    @NonNull
    public final CurationPromotionView rootView;

    /**
     * The ConstraintLayout with ID layout_gift. tvGiftDesc and tvGiftToggle are looked up
     * separately, not through this field.
     */
    @NonNull
    public final ConstraintLayout layoutGift;

    @NonNull
    public final RecyclerView rvDetails;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGiftDesc;

    @NonNull
    public final TextView tvGiftToggle;

    @NonNull
    public final RadiusCornerTextView tvTitle;

    /**
     * Stores each argument as given; only bind guarantees non-null views.
     */
    public CurationPromotionViewBinding(@NonNull CurationPromotionView rootView,
            @NonNull ConstraintLayout layoutGift, @NonNull RecyclerView rvDetails,
            @NonNull TextView tvContent, @NonNull TextView tvGiftDesc,
            @NonNull TextView tvGiftToggle, @NonNull RadiusCornerTextView tvTitle) {
        this.rootView = rootView;
        this.layoutGift = layoutGift;
        this.rvDetails = rvDetails;
        this.tvContent = tvContent;
        this.tvGiftDesc = tvGiftDesc;
        this.tvGiftToggle = tvGiftToggle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CurationPromotionView getRoot() {
        // Returns the narrower CurationPromotionView, a covariant override of ViewBinding.getRoot.
        return rootView;
    }

    /**
     * Requires rootView to already be a CurationPromotionView that contains every listed ID. There
     * is no inflate here, so the caller supplies the view hierarchy.
     */
    @NonNull
    public static CurationPromotionViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still identifies the missing view.
        int id;
        // A single labeled block gives every failed lookup the same exit. Example: if
        // tv_gift_toggle is absent, the four lookups before it succeed, id becomes
        // R.id.tv_gift_toggle, the lookup returns null, and the exception names tv_gift_toggle.
        // tv_title is then never looked up.
        missingId: {
            id = R.id.layout_gift;
            ConstraintLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
            if (layoutGift == null) {
                break missingId;
            }

            id = R.id.rv_details;
            RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvDetails == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift_toggle;
            TextView tvGiftToggle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftToggle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RadiusCornerTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is some other view type.
            return new CurationPromotionViewBinding((CurationPromotionView) rootView, layoutGift, rvDetails, tvContent, tvGiftDesc, tvGiftToggle, tvTitle);
        }
        // Converts the numeric ID into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
