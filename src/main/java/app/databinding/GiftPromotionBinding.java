/*
 * Wraps the gift_promotion layout, whose root is a GroupbuyBPromotionFullGiftView. bind looks up
 * nine child IDs under the given root in a fixed order, stops at the first one not found, and
 * throws naming it. If all are found, it casts the root and passes eight of the children, in a
 * different order of names, to the constructor. Several field names differ from their layout IDs,
 * so a search by field name will not find the view in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionFullGiftView;

/**
 * Holds the views of gift_promotion. Every field is set once in the constructor.
 */
public final class GiftPromotionBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBPromotionFullGiftView rootView;

    /**
     * Found through R.id.giftChipGroup, not an ID named chipGroup.
     */
    @NonNull
    public final ChipGroup chipGroup;

    /**
     * Comes from R.id.iv_switch_icon. It is an ImageView, so the expanded or collapsed state is
     * shown by its drawable or rotation, set by the caller.
     */
    @NonNull
    public final ImageView expand;

    @NonNull
    public final ConstraintLayout layoutGiftInfo;

    @NonNull
    public final ConstraintLayout layoutTitle;

    /**
     * giftDesc, giftTerm and title come from R.id.tv_content, R.id.tv_terms and R.id.tv_title
     * respectively.
     */
    @NonNull
    public final TextView giftDesc;

    @NonNull
    public final TextView giftTerm;

    @NonNull
    public final TextView title;

    @NonNull
    public final View viewDottedLine;

    /**
     * Takes the eight kept child views after the root. Three are TextViews and two are
     * ConstraintLayouts, so their order must match the fields exactly.
     */
    public GiftPromotionBinding(@NonNull GroupbuyBPromotionFullGiftView rootView,
            @NonNull ChipGroup chipGroup, @NonNull ImageView expand,
            @NonNull ConstraintLayout layoutGiftInfo, @NonNull ConstraintLayout layoutTitle,
            @NonNull TextView giftDesc, @NonNull TextView giftTerm, @NonNull TextView title,
            @NonNull View viewDottedLine) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.expand = expand;
        this.layoutGiftInfo = layoutGiftInfo;
        this.layoutTitle = layoutTitle;
        this.giftDesc = giftDesc;
        this.giftTerm = giftTerm;
        this.title = title;
        this.viewDottedLine = viewDottedLine;
    }

    @Override
    @NonNull
    public GroupbuyBPromotionFullGiftView getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftPromotionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written. For example, if layout_title is absent, id is left as
        // R.id.layout_title and the later IDs, including tv_activity_method, are never searched.
        missingId: {
            id = R.id.giftChipGroup;
            // findChildViewById searches below rootView and returns null when nothing matches,
            // which is what the break relies on.
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.iv_switch_icon;
            ImageView expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.layout_gift_info;
            ConstraintLayout layoutGiftInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutGiftInfo == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            // tv_activity_method is required by the layout but not kept.
            id = R.id.tv_activity_method;
            TextView tvActivityMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityMethod == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView giftDesc = ViewBindings.findChildViewById(rootView, id);
            if (giftDesc == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            TextView giftTerm = ViewBindings.findChildViewById(rootView, id);
            if (giftTerm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The last required lookup. It is typed as plain View, so any view class in the layout
            // with this ID is accepted.
            id = R.id.view_dotted_line;
            View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDottedLine == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed. The cast throws ClassCastException if the
            // given root is not a GroupbuyBPromotionFullGiftView, even when every child is
            // present.
            return new GiftPromotionBinding((GroupbuyBPromotionFullGiftView) rootView, chipGroup, expand, layoutGiftInfo, layoutTitle, giftDesc, giftTerm, title, viewDottedLine);
        }
        // Converts the failing numeric ID to its package:id/entry name, for example ending in
        // id/tv_terms when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
