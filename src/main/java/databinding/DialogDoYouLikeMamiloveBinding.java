/*
 * Gathers a dialog's container layout and three text views into final fields so callers reach them
 * without looking them up again. The class has no bind method, so whoever builds it must supply
 * every view already found, and getRoot hands back the outermost layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_do_you_like_mamilove. Every field is set once in the constructor.
 */
public final class DialogDoYouLikeMamiloveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutDialogContainer;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvHasSuggestion;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvNotToAnswer;

    public DialogDoYouLikeMamiloveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutDialogContainer,
            @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvHasSuggestion,
            @NonNull TextView tvLike, @NonNull TextView tvNotToAnswer) {
        this.rootView = rootView;
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutRoot = layoutRoot;
        this.tvHasSuggestion = tvHasSuggestion;
        this.tvLike = tvLike;
        this.tvNotToAnswer = tvNotToAnswer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
