/*
 * Full-size dialog that shows an update message taken from the fragment arguments and wires the
 * update, use-old-version, container and root views. H stores when it ran under
 * key_last_upgrade_dialog_show_time and logs a screen view before resizing the window; x fills the
 * text and sets the listeners.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import app.actions.AppPreferences;
import app.databinding.UpgradeSuggestedBinding;
import app.measurement.DialogCompanion;
import app.search2.ClickPreloader;
import app.ui2.CommonUtils;
import kotlin.text.StringsKt;

import tw.com.norsatix.norsatix.R;

public final class UpgradeAvailableDialog extends BaseDialogFragment {
    public static final DialogCompanion COMPANION = new DialogCompanion(17);
    public static final kotlin.reflect.KProperty[] DELEGATED_PROPERTIES;
    public final jb.r_2 binding;
    public final int dialogStyle;
    public final int layoutRes;

    static {
        xd.n_2 propertyReference = new xd.n_2(UpgradeAvailableDialog.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/DialogSuggestedUpdateBinding;");
        xd.u_2.a.getClass();
        DELEGATED_PROPERTIES = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public UpgradeAvailableDialog() {
        this.dialogStyle = 2;
        this.layoutRes = R.layout.upgrade_suggested;
        this.binding = CommonUtils.bindViewBindingFragment(this, SuggestedUpdateBinder.INSTANCE);
    }

    @Override
    public final void H() {
        Window window;
        this.U = true;
        // The timestamp and screen view are recorded before the null checks, so they happen even
        // when y0 or its window is null.
        AppPreferences.instance.putLong2("key_last_upgrade_dialog_show_time", System.currentTimeMillis());
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        AnalyticsTracker.logScreenView("UpgradeAvailableDF", null);
        Dialog dialog = this.y0;
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        window.setLayout(-1, -1);
    }

    @Override
    public final int getDialogStyle() {
        return this.dialogStyle;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public final UpgradeSuggestedBinding getBinding() {
        kotlin.reflect.KProperty kProperty = DELEGATED_PROPERTIES[0];
        return (UpgradeSuggestedBinding) this.binding.q(this, kProperty);
    }

    @Override
    public final void x() {
        this.U = true;
        // A missing key_update_message yields an empty string, which leaves the description blank.
        String string = requireArguments().getString("key_update_message", "");
        TextView textView = getBinding().description;
        xd.j_2.c(string);
        // Example: "Line one<br/>Line two" becomes two lines; the match is case-sensitive, so
        // "<BR/>" is left unchanged.
        textView.setText(StringsKt.replace(string, "<br/>", "\n", false));
        getBinding().update.setOnClickListener(new StoreRateClickListener(this, 0));
        getBinding().useOldVersion.setOnClickListener(new StoreRateClickListener(this, 1));
        // The container has its own listener, so taps inside it are consumed there and do not
        // reach the root's StoreRateClickListener(2).
        getBinding().dialogContainer.setOnClickListener(new ClickPreloader(9));
        getBinding().root.setOnClickListener(new StoreRateClickListener(this, 2));
    }
}
