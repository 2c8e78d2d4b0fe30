/*
 * Holds the clear, close and confirm controls and a RecyclerView of a fragment layout whose root
 * is a ConstraintLayout. bind looks the four children up by id in order. At the first one missing,
 * it exits with a NullPointerException that names it; otherwise it builds the binding from them.
 * The RecyclerView is handed over as found, and no adapter or layout manager is set here.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of fragment_brand_condition. Every field is set once in the constructor.
 */
public final class FragmentBrandConditionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentBrandConditionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnClear, @NonNull ImageView btnClose,
            @NonNull TextView btnConfirm, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandConditionBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so it carries the id of whichever child failed out of the
        // labeled block. For instance, if recyclerView is missing, the message names recyclerView.
        int id;
        missingId: {
            id = R.id.btn_clear;
            TextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Runs only after all four checks pass. The root must be a ConstraintLayout or the
            // cast throws.
            return new FragmentBrandConditionBinding((ConstraintLayout) rootView, btnClear, btnClose, btnConfirm, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
