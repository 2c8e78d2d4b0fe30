/*
 * Presents the rate-app prompt in a full-size window and logs the screen as
 * CanYouEncourageUsDialog in H. Its views come from RateAppBinder. In x, its taps are routed to
 * RateAppClickListener with indexes 0, 1 and 2, while the card itself gets a SimpleClickListener.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.Window;

import analytics2.Analytics;
import databinding.DialogRateAppBinding;
import listeners.SimpleClickListener;
import app.measurement.DialogCompanion;

import tw.com.norsatix.norsatix.R;

public final class RateAppDialog extends BaseDialogFragment {
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public static final DialogCompanion CACHE;
    public final int theme = 2;
    public final int layoutRes = R.layout.dialog_rate_app;
    public final jb.r_2 binding = app.ui2.CommonUtils.bindViewBindingFragment(this, RateAppBinder.BINDER);

    static {
        xd.n_2 bindingProperty = new xd.n_2(RateAppDialog.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/DialogRateAppBinding;");
        xd.u_2.a.getClass();
        PROPERTIES = new kotlin.reflect.KProperty[]{bindingProperty};
        CACHE = new DialogCompanion(16);
    }

    /**
     * Every access resolves through binding.q with PROPERTIES[0]. RateAppClickListener also calls
     * this method to read the checkbox.
     */
    public final DialogRateAppBinding getBinding() {
        return (DialogRateAppBinding) this.binding.q(this, PROPERTIES[0]);
    }

    @Override
    public void H() {
        Window window;
        U = true;
        Dialog dialog = this.y0;
        // When the dialog or its window is null, the resize is skipped but the screen is still
        // logged.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
        }
        Analytics.instance.trackScreen("CanYouEncourageUsDialog");
    }

    @Override
    public int getDialogStyle() {
        return this.theme;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public void x() {
        U = true;
        getBinding().layoutDialogContainer.setOnClickListener(new SimpleClickListener(8));
        getBinding().layoutRoot.setOnClickListener(new RateAppClickListener(this, 0));
        // The close picture, which this binding does not hold, closes as a tap outside the card does.
        getBinding().getRoot().findViewById(R.id.btn_close).setOnClickListener(new RateAppClickListener(this, 0));
        // Index 1 opens the store page, and index 2 handles the not-now answer together with the
        // remind-me checkbox.
        getBinding().tvRateNorsatix.setOnClickListener(new RateAppClickListener(this, 1));
        getBinding().tvNotNow.setOnClickListener(new RateAppClickListener(this, 2));
    }
}
