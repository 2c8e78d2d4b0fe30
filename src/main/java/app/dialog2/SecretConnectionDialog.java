/*
 * Full-size dialog that puts a progress drawable in its single ImageView and starts it when it is
 * an AnimationDrawable; it also records a screen view with Analytics each time H runs. The binding
 * comes from SecretConnectionBinder.INSTANCE and is read through binding.q with
 * DELEGATED_PROPERTIES[0].
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import analytics2.Analytics;
import app.databinding.ImageOverlayBinding;
import app.ui2.CommonUtils;

import tw.com.norsatix.norsatix.R;

public final class SecretConnectionDialog extends BaseDialogFragment {
    public static final kotlin.reflect.KProperty[] DELEGATED_PROPERTIES;
    public final jb.r_2 binding;
    public final int dialogStyle;
    public final int layoutRes;

    static {
        xd.n_2 propertyReference = new xd.n_2(SecretConnectionDialog.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentSecretConnectionBinding;");
        xd.u_2.a.getClass();
        DELEGATED_PROPERTIES = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public SecretConnectionDialog() {
        this.dialogStyle = 2;
        this.layoutRes = R.layout.fragment_secret_connection;
        this.binding = CommonUtils.bindViewBindingFragment(this, SecretConnectionBinder.INSTANCE);
    }

    @Override
    public final void H() {
        this.U = true;
        Dialog dialog = this.y0;
        // Unlike the other dialogs here, H has no null branch: after the xd.j_2.c calls it goes
        // straight from y0 to getWindow and setLayout.
        xd.j_2.c(dialog);
        Window window = dialog.getWindow();
        xd.j_2.c(window);
        window.setLayout(-1, -1);
        Analytics.instance.trackScreen("ConnectionToBankProgressDialog");
    }

    @Override
    public final void L(View view) {
        AnimationDrawable animationDrawable;
        xd.j_2.f("view", view);
        kotlin.reflect.KProperty[] kPropertyArr = DELEGATED_PROPERTIES;
        kotlin.reflect.KProperty kProperty = kPropertyArr[0];
        jb.r_2 viewBindingProperty = this.binding;
        ((ImageOverlayBinding) viewBindingProperty.q(this, kProperty)).imageView.setImageResource(R.drawable.ani_connect_to_bank_progress);
        // The drawable is read back after setImageResource, so the check below applies to whatever
        // that resource yields.
        Drawable drawable2 = ((ImageOverlayBinding) viewBindingProperty.q(this, kPropertyArr[0])).imageView.getDrawable();
        if (drawable2 instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable) drawable2;
        } else {
            animationDrawable = null;
        }
        // Any other drawable type, or null, is left as a still image.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    @Override
    public final int getDialogStyle() {
        return this.dialogStyle;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
