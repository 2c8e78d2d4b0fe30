/*
 * Binds the product-selection layout by looking up each required child view by id, in a fixed
 * order. The variable i tracks the id currently being looked up, so a missing view is named in the
 * exception. Only the root, the recycler view and the next-step button reach the binding.
 */
package refund;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import databinding.RefundSelectProductFragmentBinding;

import tw.com.norsatix.norsatix.R;

public final class RefundSelectProductBinder extends xd.h_2 implements wd.l {
    /**
     * The single instance that RefundSelectProductFragment passes to bindViewBindingFragment.
     */
    public static final RefundSelectProductBinder INSTANCE = new RefundSelectProductBinder(1, RefundSelectProductFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/RefundSelectProductFragmentBinding;", 0);

    public RefundSelectProductBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object p0) {
        View view = (View) p0;
        xd.j_2.f("p0", view);
        // Updating i before each lookup makes the message at 568 name the first id that was not
        // found.
        int i = R.id.buttonDivider;
        View dividerView = g7.f_2.f(view, R.id.buttonDivider);
        if (dividerView != null) {
            i = R.id.nextStepButton;
            MaterialButton materialButton = (MaterialButton) g7.f_2.f(view, R.id.nextStepButton);
            if (materialButton != null) {
                i = R.id.nextStepButtonContainer;
                // Checked for presence only; frameLayout is not kept in the binding.
                FrameLayout frameLayout = (FrameLayout) g7.f_2.f(view, R.id.nextStepButtonContainer);
                if (frameLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        // The argument order here differs from the binder's lookup order: recycler
                        // view first, then button.
                        return new RefundSelectProductFragmentBinding((ConstraintLayout) view, recyclerView, materialButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
