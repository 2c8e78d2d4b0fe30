/*
 * Shared base for the dialogs here: subclasses give a layout resource and a style number, and this
 * class inflates that layout, applies the style before the Dialog is built and then adjusts the
 * dialog's window. showSafe tries c0 and, on IllegalStateException, falls back to launching a
 * MultiTaskSuspendLambda in the activity's scope.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.y0_2;

import app.actions2.SuspendTaskRunner;
import dispatch.CoroutineLauncher;
import qa.discuss.MultiTaskSuspendLambda;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends s1.q_2 {
    public final int defaultTheme = 1;

    @Override
    public View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        xd.j_2.f("inflater", layoutInflater);
        // With a non-null viewGroup, the two-argument inflate attaches the views to it and returns
        // viewGroup, not the inflated root.
        return layoutInflater.inflate(getLayoutRes(), viewGroup);
    }

    @Override
    public Dialog Z(Bundle bundle) {
        int dialogStyle = getDialogStyle();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to " + dialogStyle + ", 0");
        }
        this.r0 = dialogStyle;
        // Example: the subclasses here return 2, so s0 becomes Theme_Panel; the default 1 skips
        // this assignment.
        if (dialogStyle == 2 || dialogStyle == 3) {
            this.s0 = android.R.style.Theme_Panel;
        }
        // r0 and s0 are set before super.Z, so the Dialog it returns is built with them.
        Dialog dialog = super.Z(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Draw behind the status bar instead of using a translucent one
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public int getDialogStyle() {
        return this.defaultTheme;
    }

    public abstract int getLayoutRes();

    public final androidx.lifecycle.t_2 getLifecycleScope() {
        return y0_2.e(q());
    }

    public final void launchInScope() {
        CoroutineLauncher.launch(getLifecycleScope(), null, null, new SuspendTaskRunner(this, null, 5), 3);
    }

    public void showSafe(androidx.fragment.app.FragmentActivity activity) {
        xd.j_2.f("activity", activity);
        try {
            // The tag is the runtime class's simple name, and only IllegalStateException is
            // caught.
            c0(activity.getSupportFragmentManager(), getClass().getSimpleName());
        } catch (IllegalStateException e) {
            // Showing failed right now; retry from a coroutine in the activity's lifecycle scope
            CoroutineLauncher.launch(y0_2.e(activity), null, null, new MultiTaskSuspendLambda(this, activity, null, 9), 3);
        }
    }
}
