/*
 * Binds the bridge page dialog's cancel and confirm texts under a ConstraintLayout root. bind
 * looks up cancel, then confirm, by id and throws an exception naming the first absent one, so a
 * returned binding always has both.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of dialog_bridge_page. Every field is set once in the constructor.
 */
public final class DialogBridgePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    public DialogBridgePageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBridgePageBinding bind(@NonNull View rootView) {
        int id;
        // A break carries the failed id out of the block; with cancel absent, id stays R.id.cancel
        // and confirm is never searched.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            return new DialogBridgePageBinding((ConstraintLayout) rootView, cancel, confirm);
        }
        // The resource name, rather than the raw int, makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
