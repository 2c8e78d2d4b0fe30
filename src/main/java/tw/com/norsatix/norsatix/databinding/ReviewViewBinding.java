/*
 * Keeps a review block's ConstraintLayout root together with its count text, more-ratings text,
 * rating view, real-commitment text and list, all of which arrive through the constructor.
 */
package tw.com.norsatix.norsatix.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aids61517.easyratingview.EasyRatingView;

import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of review_view. ReviewView looks the views up itself and hands them in.
 */
public final class ReviewViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView moreRatingText;

    @NonNull
    public final EasyRatingView ratingView;

    @NonNull
    public final OvalTextView realCommitmentText;

    @NonNull
    public final RecyclerView recyclerView;

    public ReviewViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countText,
            @NonNull TextView moreRatingText, @NonNull EasyRatingView ratingView,
            @NonNull OvalTextView realCommitmentText, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.countText = countText;
        this.moreRatingText = moreRatingText;
        this.ratingView = ratingView;
        this.realCommitmentText = realCommitmentText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
