/*
 * Binds an order review screen: five star check boxes, a score text, a comment box, a submit
 * button and a close view, all under a RelativeLayout root. bind looks up ten children by id, from
 * btn_done to text_review_score, and throws a NullPointerException naming the first missing one.
 * Two of them are only checked for presence and never stored. The constructor receives the eight
 * remaining children in a different order from the lookups, matched by name.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of fragment_review_order. Every field is set once in the constructor.
 */
public final class FragmentReviewOrderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as a plain View, so any widget class may stand under btn_previous as long as it is
     * present.
     */
    @NonNull
    public final View closeButton;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final TextView scoreText;

    /**
     * star1 to star5 are separate check boxes found under checkBox_star_1 to checkBox_star_5;
     * nothing here links their checked states.
     */
    @NonNull
    public final CheckBox star1;

    @NonNull
    public final CheckBox star2;

    @NonNull
    public final CheckBox star3;

    @NonNull
    public final CheckBox star4;

    @NonNull
    public final CheckBox star5;

    @NonNull
    public final Button submitButton;

    public FragmentReviewOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull View closeButton, @NonNull EditText commentEdit,
            @NonNull TextView scoreText, @NonNull CheckBox star1, @NonNull CheckBox star2,
            @NonNull CheckBox star3, @NonNull CheckBox star4, @NonNull CheckBox star5,
            @NonNull Button submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.commentEdit = commentEdit;
        this.scoreText = scoreText;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewOrderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below; the first one that returns null breaks out with id left
        // at that view's id.
        missingId: {
            id = R.id.btn_done;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.checkBox_star_1;
            CheckBox star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_2;
            CheckBox star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_3;
            CheckBox star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_4;
            CheckBox star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_5;
            CheckBox star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.edit_comment;
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) {
                break missingId;
            }

            // group_start is required by the layout but not kept.
            id = R.id.group_start;
            View groupStart = ViewBindings.findChildViewById(rootView, id);
            if (groupStart == null) {
                break missingId;
            }

            // linearLayout_container is required by the layout but not kept.
            id = R.id.linearLayout_container;
            LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = R.id.text_review_score;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            // submitButton was found first but is passed last, and the root must be a
            // RelativeLayout or the cast throws ClassCastException.
            return new FragmentReviewOrderBinding((RelativeLayout) rootView, closeButton, commentEdit, scoreText, star1, star2, star3, star4, star5, submitButton);
        }
        // Example: if checkBox_star_3 is absent, stars 1 and 2 were found, id holds
        // R.id.checkBox_star_3, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
