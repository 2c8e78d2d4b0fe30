/*
 * Gives typed access to a dialog's confirm button, message and title text views under a
 * ConstraintLayout root. bind finds the three children by id in order and leaves the labeled block
 * at the first one missing. Otherwise it hands all three to the constructor. getRoot returns the
 * root view passed to bind.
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
 * Holds the views of dialog_pop_up_oops_v2. Every field is set once in the constructor.
 */
public final class DialogPopUpOopsV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBtnConfirm;

    @NonNull
    public final TextView tvPopupMsg;

    @NonNull
    public final TextView tvPopupTitle;

    public DialogPopUpOopsV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBtnConfirm, @NonNull TextView tvPopupMsg,
            @NonNull TextView tvPopupTitle) {
        this.rootView = rootView;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvPopupMsg = tvPopupMsg;
        this.tvPopupTitle = tvPopupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPopUpOopsV2Binding bind(@NonNull View rootView) {
        // Keeps the last id attempted. Each lookup assigns it before testing the result, so the
        // failure path always reports the view that was missing.
        int id;
        missingId: {
            id = R.id.tv_btn_confirm;
            TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_popup_msg;
            TextView tvPopupMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupMsg == null) {
                break missingId;
            }

            id = R.id.tv_popup_title;
            TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupTitle == null) {
                break missingId;
            }

            return new DialogPopUpOopsV2Binding((ConstraintLayout) rootView, tvBtnConfirm, tvPopupMsg, tvPopupTitle);
        }
        // Turns the numeric id into its resource name for the message. When this line runs, no
        // binding object is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
