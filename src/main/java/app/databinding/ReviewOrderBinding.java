/*
 * Holds the views of the final order-review page: five star CheckBoxes, a comment EditText, a
 * score text, and previous and done buttons inside a RelativeLayout root. Fields are final and set
 * once through the constructor. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of review_order. Every field is set once in the constructor.
 */
public final class ReviewOrderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * btnDone takes the place that a next button has on a per-item review page, and shares the
     * Button type with btnPrevious.
     */
    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnPrevious;

    /**
     * Each star is its own CheckBox with no link to the others here. Turning a score such as 4
     * into four ticked boxes, or the reverse, is done by whoever uses this binding.
     */
    @NonNull
    public final CheckBox checkBoxStar1;

    @NonNull
    public final CheckBox checkBoxStar2;

    @NonNull
    public final CheckBox checkBoxStar3;

    @NonNull
    public final CheckBox checkBoxStar4;

    @NonNull
    public final CheckBox checkBoxStar5;

    @NonNull
    public final EditText editComment;

    @NonNull
    public final TextView textReviewScore;

    public ReviewOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
            @NonNull Button btnPrevious, @NonNull CheckBox checkBoxStar1,
            @NonNull CheckBox checkBoxStar2, @NonNull CheckBox checkBoxStar3,
            @NonNull CheckBox checkBoxStar4, @NonNull CheckBox checkBoxStar5,
            @NonNull EditText editComment, @NonNull TextView textReviewScore) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnPrevious = btnPrevious;
        this.checkBoxStar1 = checkBoxStar1;
        this.checkBoxStar2 = checkBoxStar2;
        this.checkBoxStar3 = checkBoxStar3;
        this.checkBoxStar4 = checkBoxStar4;
        this.checkBoxStar5 = checkBoxStar5;
        this.editComment = editComment;
        this.textReviewScore = textReviewScore;
    }

    /**
     * Returns the RelativeLayout root with its concrete type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
