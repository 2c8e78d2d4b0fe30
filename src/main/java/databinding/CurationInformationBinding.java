/*
 * Binds a curation information panel whose root is a CurationInformationView. bind looks up ten
 * child views by id, in this order: expert avatar, expert layout, time display layout, promotion
 * list, title, expert name, introduction, price, original price and countdown text. The first id
 * not found ends the search with NullPointerException naming it. When all ten are found, the root
 * is cast and the views are passed to the constructor in its own order, after which callers read
 * fields such as price and countdown directly.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationInformationView;

/**
 * Holds the views of curation_information. Every field is set once in the constructor.
 */
public final class CurationInformationBinding implements ViewBinding {
    @NonNull
    public final CurationInformationView rootView;

    /**
     * Filled from tv_time_display, separate from the layoutTimeDisplay container found by
     * layout_time_display.
     */
    @NonNull
    public final TextView countdown;

    @NonNull
    public final ShapeableImageView expertAvatar;

    @NonNull
    public final TextView expertIntroduction;

    @NonNull
    public final ConstraintLayout expertLayout;

    @NonNull
    public final TextView expertName;

    @NonNull
    public final ConstraintLayout layoutTimeDisplay;

    /**
     * Filled from tv_origin_price, while price comes from tv_item_price.
     */
    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView price;

    /**
     * The promotions RecyclerView found by rv_promotions; bind sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView promotionList;

    @NonNull
    public final TextView title;

    /**
     * Stores references only and checks nothing, so bind is the place where a missing child is
     * reported.
     */
    public CurationInformationBinding(@NonNull CurationInformationView rootView,
            @NonNull TextView countdown, @NonNull ShapeableImageView expertAvatar,
            @NonNull TextView expertIntroduction, @NonNull ConstraintLayout expertLayout,
            @NonNull TextView expertName, @NonNull ConstraintLayout layoutTimeDisplay,
            @NonNull TextView originalPrice, @NonNull TextView price,
            @NonNull RecyclerView promotionList, @NonNull TextView title) {
        this.rootView = rootView;
        this.countdown = countdown;
        this.expertAvatar = expertAvatar;
        this.expertIntroduction = expertIntroduction;
        this.expertLayout = expertLayout;
        this.expertName = expertName;
        this.layoutTimeDisplay = layoutTimeDisplay;
        this.originalPrice = originalPrice;
        this.price = price;
        this.promotionList = promotionList;
        this.title = title;
    }

    @Override
    @NonNull
    public CurationInformationView getRoot() {
        return rootView;
    }

    @NonNull
    public static CurationInformationBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each of the ten lookups, so a break leaves the id that failed. If
        // img_expert exists but layout_expert does not, the message names layout_expert and the
        // eight later views are never searched.
        missingId: {
            id = R.id.img_expert;
            ShapeableImageView expertAvatar = ViewBindings.findChildViewById(rootView, id);
            if (expertAvatar == null) {
                break missingId;
            }

            id = R.id.layout_expert;
            ConstraintLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
            if (expertLayout == null) {
                break missingId;
            }

            id = R.id.layout_time_display;
            ConstraintLayout layoutTimeDisplay = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeDisplay == null) {
                break missingId;
            }

            id = R.id.rv_promotions;
            RecyclerView promotionList = ViewBindings.findChildViewById(rootView, id);
            if (promotionList == null) {
                break missingId;
            }

            id = R.id.tv_curation_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_expert_name;
            TextView expertName = ViewBindings.findChildViewById(rootView, id);
            if (expertName == null) {
                break missingId;
            }

            id = R.id.tv_introduction;
            TextView expertIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (expertIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_item_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.tv_time_display;
            TextView countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }

            // Argument order follows the constructor, not the lookup order: countdown, found last,
            // is passed first.
            return new CurationInformationBinding((CurationInformationView) rootView, countdown, expertAvatar, expertIntroduction, expertLayout, expertName, layoutTimeDisplay, originalPrice, price, promotionList, title);
        }
        // getResourceName converts the failing numeric id into its resource name text for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
