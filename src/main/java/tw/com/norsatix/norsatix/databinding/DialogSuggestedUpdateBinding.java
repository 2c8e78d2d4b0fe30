/*
 * Binds an update dialog: a close icon, later and update text buttons, an icon image and a
 * description text under a ConstraintLayout root. bind resolves the five children by id in a fixed
 * order. The first null lookup breaks out of the labeled block to the throw. Only when every
 * lookup succeeds does bind call the constructor, and getRoot returns the root that bind received.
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
 * Holds the views of dialog_suggested_update. Every field is set once in the constructor.
 */
public final class DialogSuggestedUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnLater;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDes;

    public DialogSuggestedUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView btnLater, @NonNull TextView btnUpdate,
            @NonNull ImageView ivIcon, @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnLater = btnLater;
        this.btnUpdate = btnUpdate;
        this.ivIcon = ivIcon;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuggestedUpdateBinding bind(@NonNull View rootView) {
        // After a break this still holds the id that failed. For example, with btn_later missing,
        // the error reports btn_later and none of the later lookups run.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_later;
            TextView btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btn_update;
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // The root cast here throws ClassCastException if bind was given a view that is not a
            // ConstraintLayout, even when all five children exist.
            return new DialogSuggestedUpdateBinding((ConstraintLayout) rootView, btnClose, btnLater, btnUpdate, ivIcon, tvDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
