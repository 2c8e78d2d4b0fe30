package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of newborn_discount. Every field is set once in the constructor.
 */
public final class NewbornDiscountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutPopUpDialog;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvPopupBtn;

    @NonNull
    public final TextView tvPopupMsg;

    @NonNull
    public final TextView tvPopupTitle;

    public NewbornDiscountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutPopUpDialog, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvPopupBtn, @NonNull TextView tvPopupMsg,
            @NonNull TextView tvPopupTitle) {
        this.rootView = rootView;
        this.layoutPopUpDialog = layoutPopUpDialog;
        this.rootLayout = rootLayout;
        this.tvPopupBtn = tvPopupBtn;
        this.tvPopupMsg = tvPopupMsg;
        this.tvPopupTitle = tvPopupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
