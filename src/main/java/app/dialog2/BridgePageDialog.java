/*
 * Full-size dialog with two text views whose taps run one of two actions given to the constructor.
 * The binding is created in the constructor from BridgePageBinder.INSTANCE and read through
 * binding.q with the single entry of DELEGATED_PROPERTIES. L wires tvEighteen to position 0 and
 * tvReturn to position 1 of BridgePageClickListener, and H stretches the window.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.databinding.BridgePageBinding;
import app.main.FactorySupplier;
import app.ui2.CommonUtils;
import wd.a_2;

import tw.com.norsatix.norsatix.R;

public final class BridgePageDialog extends BaseDialogFragment {
    public static final kotlin.reflect.KProperty[] DELEGATED_PROPERTIES;
    public final jb.r_2 binding;
    public final int dialogStyle;
    public final int layoutRes;
    public final a_2 primaryAction;
    public final a_2 secondaryAction;

    static {
        xd.n_2 propertyReference = new xd.n_2(BridgePageDialog.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/DialogBridgePageBinding;");
        xd.u_2.a.getClass();
        DELEGATED_PROPERTIES = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public BridgePageDialog() {
        this(new FactorySupplier(21), new FactorySupplier(21));
    }

    @Override
    public final void H() {
        Window window;
        this.U = true;
        Dialog dialog = this.y0;
        // When y0 or its window is null, H returns after setting U and leaves the layout
        // unchanged.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // -1 is MATCH_PARENT, so the window fills both width and height.
        window.setLayout(-1, -1);
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        kotlin.reflect.KProperty[] kPropertyArr = DELEGATED_PROPERTIES;
        kotlin.reflect.KProperty kProperty = kPropertyArr[0];
        jb.r_2 viewBindingProperty = this.binding;
        ((BridgePageBinding) viewBindingProperty.q(this, kProperty)).tvEighteen.setOnClickListener(new BridgePageClickListener(this, 0));
        ((BridgePageBinding) viewBindingProperty.q(this, kPropertyArr[0])).tvReturn.setOnClickListener(new BridgePageClickListener(this, 1));
    }

    @Override
    public final int getDialogStyle() {
        return this.dialogStyle;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public BridgePageDialog(a_2 supplier, a_2 supplier2) {
        this.primaryAction = supplier;
        this.secondaryAction = supplier2;
        this.binding = CommonUtils.bindViewBindingFragment(this, BridgePageBinder.INSTANCE);
        // Style 2 makes BaseDialogFragment.Z apply Theme_Panel; layoutRes is the resource that B
        // inflates.
        this.dialogStyle = 2;
        this.layoutRes = R.layout.bridge_page;
    }
}
