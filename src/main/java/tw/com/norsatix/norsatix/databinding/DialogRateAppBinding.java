/*
 * Collects the views of a rating dialog: a close icon, a remind-later check box, the inner
 * container, two text buttons and a star image. bind checks six children by id, one after another,
 * and throws as soon as one is absent. On success, the root itself is passed to the constructor
 * twice. Callers reach the root through getRoot and the children through the public final fields.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of dialog_rate_app. Every field is set once in the constructor.
 */
public final class DialogRateAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final CheckBox cbRemindMeLatter;

    @NonNull
    public final ConstraintLayout layoutDialogContainer;

    /**
     * Filled from the constructor's fifth argument, which bind sets to the same rootView object.
     * It is therefore the root layout under a second name, not a looked-up child.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Bound to the view with id tv_not_now, and btnRate to tv_rate_norsatix. The field names do
     * not follow the ids, so search layouts by id when tracing these views.
     */
    @NonNull
    public final TextView btnNotNow;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final ImageView ratingStars;

    public DialogRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull CheckBox cbRemindMeLatter, @NonNull ConstraintLayout layoutDialogContainer,
            @NonNull ConstraintLayout layoutRoot, @NonNull TextView btnNotNow,
            @NonNull TextView btnRate, @NonNull ImageView ratingStars) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cbRemindMeLatter = cbRemindMeLatter;
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutRoot = layoutRoot;
        this.btnNotNow = btnNotNow;
        this.btnRate = btnRate;
        this.ratingStars = ratingStars;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cb_remind_me_latter;
            CheckBox cbRemindMeLatter = ViewBindings.findChildViewById(rootView, id);
            if (cbRemindMeLatter == null) {
                break missingId;
            }

            id = R.id.layout_dialog_container;
            ConstraintLayout layoutDialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogContainer == null) {
                break missingId;
            }

            id = R.id.tv_not_now;
            TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
            if (btnNotNow == null) {
                break missingId;
            }

            id = R.id.tv_rate_norsatix;
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.rating_stars;
            ImageView ratingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }

            // All six lookups have succeeded here. rootView fills both the rootView and layoutRoot
            // parameters, and each cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new DialogRateAppBinding((ConstraintLayout) rootView, btnClose, cbRemindMeLatter, layoutDialogContainer, (ConstraintLayout) rootView, btnNotNow, btnRate, ratingStars);
        }
        // id still holds the value of the failed lookup. If rating_stars is the only child
        // missing, the five earlier checks pass and the message names rating_stars.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
