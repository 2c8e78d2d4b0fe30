/*
 * Binds an already inflated fill-user-info view to a RefundFillUserInfoFragmentBinding through the
 * shared binder instance. It checks the recycler view, the submit button and the submit button
 * container, in that order. If one is missing, it throws a NullPointerException naming the first
 * missing ID.
 */
package refund;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefundFillUserInfoFragmentBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.norsatix.norsatix.R;

public final class FillUserInfoBindingFunction extends xd.h_2 implements wd.l {
    /**
     * Shared instance; it passes the binding class, the bind method name and its JVM descriptor to
     * the superclass.
     */
    public static final FillUserInfoBindingFunction binder = new FillUserInfoBindingFunction(1, RefundFillUserInfoFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/RefundFillUserInfoFragmentBinding;", 0);

    public FillUserInfoBindingFunction(final int i, final Class cls, final String str, final String str2, final int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        int i;
        View p0 = (View) obj;
        xd.j_2.f("p0", p0);
        int i2 = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) g7.f_2.f(p0, i2);
        if (recyclerView != null) {
            i2 = R.id.submitButton;
            MaterialButton materialButton = (MaterialButton) g7.f_2.f(p0, i2);
            if (materialButton != null) {
                i2 = R.id.submitButtonContainer;
                // The container is only checked for presence and is not kept in the binding.
                if (((FrameLayout) g7.f_2.f(p0, i2)) != null) {
                    // p0 itself must be a ConstraintLayout, because it becomes the binding root.
                    return new RefundFillUserInfoFragmentBinding((ConstraintLayout) p0, recyclerView, materialButton);
                }
            }
            i = i2;
        } else {
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
