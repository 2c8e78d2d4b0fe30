/*
 * Keeps a rate-app dialog's check box, two text views and two layouts in final fields. There is no
 * bind method here, so the caller must find each view and pass it to the constructor; getRoot
 * returns the layout given as rootView.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_rate_app. Every field is set once in the constructor.
 */
public final class DialogRateAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbRemindMeLatter;

    @NonNull
    public final ConstraintLayout layoutDialogContainer;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvNotNow;

    @NonNull
    public final TextView tvRateNorsatix;

    /**
     * Takes layoutRoot and layoutDialogContainer as separate arguments, so the caller decides
     * whether either is the same view as rootView; nothing here checks.
     */
    public DialogRateAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbRemindMeLatter, @NonNull ConstraintLayout layoutDialogContainer,
            @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvNotNow,
            @NonNull TextView tvRateNorsatix) {
        this.rootView = rootView;
        this.cbRemindMeLatter = cbRemindMeLatter;
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutRoot = layoutRoot;
        this.tvNotNow = tvNotNow;
        this.tvRateNorsatix = tvRateNorsatix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
