/*
 * Keeps a review-message dialog's exit image, review button and two linear layouts in final
 * fields, filled only by the constructor since no bind method exists; getRoot returns rootView.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_review_message. Every field is set once in the constructor.
 */
public final class DialogReviewMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnExit;

    @NonNull
    public final Button btnReview;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * rootLayout is a separate argument and may or may not be the same view as rootView; the
     * constructor does not compare them.
     */
    public DialogReviewMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExit,
            @NonNull Button btnReview, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnReview = btnReview;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
