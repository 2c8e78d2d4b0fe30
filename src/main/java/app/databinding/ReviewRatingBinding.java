/*
 * Serves two different layouts that share field names. The first constructor takes a rating
 * widget, an oval badge text and a RecyclerView and sets variant to 1; the second takes
 * LinearLayouts, a Group and a rounded-corner text and sets variant to 0. Because one name points
 * at different view types, ratingView, recyclerView and badgeView are typed as plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aids61517.easyratingview.EasyRatingView;

import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class ReviewRatingBinding implements ViewBinding {
    // Tells which of the two layouts built this binding: 1 for the rating list, 0 for the group layout
    public final int variant;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View ratingView;

    /**
     * In variant 0 this holds a ConstraintLayout Group, not a RecyclerView; check variant before
     * casting, or a ClassCastException follows.
     */
    @NonNull
    public final View recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View badgeView;

    public ReviewRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView countText, @NonNull EasyRatingView ratingView,
            @NonNull OvalTextView badgeView, @NonNull RecyclerView recyclerView) {
        this.variant = 1;
        this.rootView = rootView;
        this.titleText = titleText;
        this.countText = countText;
        this.ratingView = ratingView;
        this.badgeView = badgeView;
        this.recyclerView = recyclerView;
    }

    /**
     * Parameter order differs from the first constructor, with countText before titleText, so
     * arguments must follow each signature rather than the field order.
     */
    public ReviewRatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusCornerTextView countText, @NonNull LinearLayout ratingView,
            @NonNull Group recyclerView, @NonNull TextView titleText,
            @NonNull LinearLayout badgeView) {
        this.variant = 0;
        this.rootView = rootView;
        this.countText = countText;
        this.ratingView = ratingView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.badgeView = badgeView;
    }

    /**
     * Both switch branches return rootView, so the result is the same ConstraintLayout whichever
     * constructor built the binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
