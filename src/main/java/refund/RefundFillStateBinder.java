/*
 * Binds the fill-screen layout by looking up each required child view by id, in a fixed order. The
 * variable i always holds the id currently being looked up, so when a lookup returns null the
 * exception names that view. Only the root, the wrapped empty view, the next-step button, the
 * recycler view and the state view reach the binding. The divider and the button container must
 * exist but are not kept.
 */
package refund;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import databinding.RefundFillStateFragmentBinding;
import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class RefundFillStateBinder extends xd.h_2 implements wd.l {
    /**
     * The single instance that RefundFillStateFragment passes to bindViewBindingFragment; the
     * signature string describes bind(View).
     */
    public static final RefundFillStateBinder INSTANCE = new RefundFillStateBinder(1, RefundFillStateFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/RefundFillStateFragmentBinding;", 0);

    public RefundFillStateBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object p0) {
        View view = (View) p0;
        xd.j_2.f("p0", view);
        // i is updated before each lookup so that the exception at 306 reports the first missing
        // view.
        int i = R.id.buttonDivider;
        View dividerView = g7.f_2.f(view, R.id.buttonDivider);
        if (dividerView != null) {
            i = R.id.emptyView;
            View emptyView = g7.f_2.f(view, R.id.emptyView);
            if (emptyView != null) {
                // The empty-view child is wrapped in its own ErrorViewBinding, which the fragment
                // later fills with text and a back button.
                ErrorViewBinding errorViewBinding = ErrorViewBinding.bindErrorView(emptyView);
                i = R.id.nextStepButton;
                MaterialButton materialButton = (MaterialButton) g7.f_2.f(view, R.id.nextStepButton);
                if (materialButton != null) {
                    i = R.id.nextStepButtonContainer;
                    // Checked for presence only; frameLayout is not passed to the binding.
                    FrameLayout frameLayout = (FrameLayout) g7.f_2.f(view, R.id.nextStepButtonContainer);
                    if (frameLayout != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            i = R.id.stateView;
                            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
                            if (norsaTixStateView != null) {
                                return new RefundFillStateFragmentBinding((ConstraintLayout) view, errorViewBinding, materialButton, recyclerView, norsaTixStateView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
