/*
 * Binds a dialog's close image, three text buttons and container under a ConstraintLayout root.
 * bind finds the five children by id in order and throws an exception naming the first one absent.
 * The constructor only stores what it is given.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of dialog_do_you_like_norsatix. Every field is set once in the constructor.
 */
public final class DialogDoYouLikeNorsatixBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnLike;

    @NonNull
    public final TextView btnNotNow;

    @NonNull
    public final TextView btnSuggestion;

    @NonNull
    public final ConstraintLayout layoutDialogContainer;

    public DialogDoYouLikeNorsatixBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView btnLike, @NonNull TextView btnNotNow,
            @NonNull TextView btnSuggestion, @NonNull ConstraintLayout layoutDialogContainer) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnLike = btnLike;
        this.btnNotNow = btnNotNow;
        this.btnSuggestion = btnSuggestion;
        this.layoutDialogContainer = layoutDialogContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDoYouLikeNorsatixBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so a break leaves the block with the failing id
        // and the later lookups are skipped.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_like;
            TextView btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btn_not_now;
            TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
            if (btnNotNow == null) {
                break missingId;
            }

            id = R.id.btn_suggestion;
            TextView btnSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (btnSuggestion == null) {
                break missingId;
            }

            // layout_dialog_container is looked up last, so if it alone is missing, all four
            // buttons are found first and the message still names only this id.
            id = R.id.layout_dialog_container;
            ConstraintLayout layoutDialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogContainer == null) {
                break missingId;
            }

            // The root itself is not looked up; it is cast to ConstraintLayout, which throws
            // ClassCastException if the layout root has another type.
            return new DialogDoYouLikeNorsatixBinding((ConstraintLayout) rootView, btnClose, btnLike, btnNotNow, btnSuggestion, layoutDialogContainer);
        }
        // getResourceName gives the id's resource name, which the message appends to a fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
