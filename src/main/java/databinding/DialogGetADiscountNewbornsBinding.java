/*
 * Finds the views of a discount pop-up inside an inflated view tree and keeps them in final
 * fields. The static bind method looks up the container, button, message and title by id, in that
 * order, and passes them to the constructor. The first view that is absent stops the lookup and
 * raises an exception naming that id. layoutRoot is not a separate view here but the same object
 * as rootView.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of dialog_get_a_discount_newborns. Every field is set once in the constructor.
 */
public final class DialogGetADiscountNewbornsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutDialogContainer;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout layoutRoot;

    public DialogGetADiscountNewbornsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutDialogContainer, @NonNull TextView tvButton,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutDialogContainer = layoutDialogContainer;
        this.tvButton = tvButton;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        // layoutRoot has no constructor parameter of its own, so it aliases the root, and getRoot
        // and layoutRoot return the same layout.
        this.layoutRoot = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetADiscountNewbornsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup leave with break while id still holds the id
        // that was not found; falling off the end of the block is impossible because the last step
        // returns.
        missingId: {
            id = R.id.layout_pop_up_dialog;
            ConstraintLayout layoutDialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogContainer == null) {
                break missingId;
            }

            id = R.id.tv_popup_btn;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_popup_msg;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_popup_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the passed view is itself a ConstraintLayout; any other root type
            // throws ClassCastException here, after all four children were found.
            return new DialogGetADiscountNewbornsBinding((ConstraintLayout) rootView, layoutDialogContainer, tvButton, tvDesc, tvTitle);
        }
        // Example: if tv_popup_msg is absent, id still holds R.id.tv_popup_msg, so the exception
        // message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
