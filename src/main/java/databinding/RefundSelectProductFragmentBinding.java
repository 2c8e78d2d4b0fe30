/*
 * Holds the product list and the next-step button of the refund product selection screen, inside a
 * ConstraintLayout root. It only stores the views given to its constructor. Nothing here inflates
 * or looks them up, so the caller must supply the right ones.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of refund_select_product_fragment. Every field is set once in the constructor.
 */
public final class RefundSelectProductFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton nextStepButton;

    /**
     * Takes its arguments in this order: root, list, then button.
     */
    public RefundSelectProductFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull MaterialButton nextStepButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.nextStepButton = nextStepButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
