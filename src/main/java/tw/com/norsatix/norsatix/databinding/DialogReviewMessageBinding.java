/*
 * Binds a review-message dialog with a LinearLayout root, an exit image and a review button. bind
 * requires four children by id, including two it only checks for presence and then drops, and it
 * throws at the first one absent. The root is stored twice, as rootView and as rootLayout.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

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

    /**
     * Receives the same object as rootView from bind, so changes made through either field affect
     * one layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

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

    @NonNull
    public static DialogReviewMessageBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so the message after the labeled block names whichever of
        // the four children was first not found.
        int id;
        missingId: {
            id = R.id.btn_exit;
            ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_review;
            Button btnReview = ViewBindings.findChildViewById(rootView, id);
            if (btnReview == null) {
                break missingId;
            }

            // imageView2 is required by the layout but not kept.
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // textView2 is required by the layout but not kept.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Only btnExit and btnReview reach the binding. The same rootView object fills both
            // LinearLayout parameters, and the cast fails with ClassCastException for a root of
            // another type.
            return new DialogReviewMessageBinding((LinearLayout) rootView, btnExit, btnReview, (LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
