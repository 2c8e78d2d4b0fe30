/*
 * Holds the views of an upgrade prompt: a description text, an update text and a text for keeping
 * the old version, inside a dialog container. getRoot returns the layout received as rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of upgrade_suggested. Every field is set once in the constructor.
 */
public final class UpgradeSuggestedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView update;

    @NonNull
    public final TextView useOldVersion;

    public UpgradeSuggestedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dialogContainer, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView description, @NonNull TextView update,
            @NonNull TextView useOldVersion) {
        // rootView is stored as root, while rootLayout is a separate argument, so this binding
        // keeps two root-named layouts that need not be the same view.
        this.root = rootView;
        this.dialogContainer = dialogContainer;
        this.rootLayout = rootLayout;
        this.description = description;
        this.update = update;
        this.useOldVersion = useOldVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
