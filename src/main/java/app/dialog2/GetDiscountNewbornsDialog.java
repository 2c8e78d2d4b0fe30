/*
 * Shows a discount dialog in a full-size window. The title and description texts are fixed, and
 * the button label comes from the key_button_text argument. The button and the root each get a
 * DismissClickListener, and the card gets its own SimpleClickListener. L then hands the view to a
 * MultiTaskSuspendLambda launched on the lifecycle scope.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import databinding.DialogGetADiscountNewbornsBinding;
import listeners.SimpleClickListener;
import app.measurement.DialogCompanion;
import qa.discuss.MultiTaskSuspendLambda;

import tw.com.norsatix.norsatix.R;

public final class GetDiscountNewbornsDialog extends BaseDialogFragment {
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public static final DialogCompanion COMPANION;
    public wd.a_2 couponCallback;
    public final int theme = 2;
    public final int layoutRes = R.layout.dialog_get_a_discount_newborns;
    public final jb.r_2 binding = app.ui2.CommonUtils.bindViewBindingFragment(this, NewbornDiscountBinder.INSTANCE);

    static {
        xd.n_2 bindingProperty = new xd.n_2(GetDiscountNewbornsDialog.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/DialogGetADiscountNewbornsBinding;");
        xd.u_2.a.getClass();
        PROPERTIES = new kotlin.reflect.KProperty[]{bindingProperty};
        COMPANION = new DialogCompanion(16);
    }

    public final DialogGetADiscountNewbornsBinding getBinding() {
        return (DialogGetADiscountNewbornsBinding) this.binding.q(this, PROPERTIES[0]);
    }

    @Override
    public void H() {
        Window window;
        U = true;
        Dialog dialog = this.y0;
        // Returns early when there is no dialog or no window yet, which leaves the layout
        // unchanged.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        window.setLayout(-1, -1);
    }

    @Override
    public void L(View view) {
        xd.j_2.f("view", view);
        getBinding().tvTitle.setText(R.string.title_get_coupon);
        getBinding().tvDesc.setText(R.string.desc_get_coupon);
        // Bundle.getString returns null for a missing key, and the button then shows empty text.
        // requireArguments still throws if no arguments were set.
        getBinding().tvButton.setText(requireArguments().getString("key_button_text"));
        getBinding().tvButton.setOnClickListener(new DismissClickListener(this, 0));
        // Index 0 is used for the button and index 1 for the root, and DismissClickListener
        // decides what each index does.
        getBinding().layoutRoot.setOnClickListener(new DismissClickListener(this, 1));
        getBinding().layoutDialogContainer.setOnClickListener(new SimpleClickListener(6));
        ie.b0_2.q(getLifecycleScope(), null, null, new MultiTaskSuspendLambda(this, view, null, 10), 3);
    }

    @Override
    public int getDialogStyle() {
        return this.theme;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }
}
