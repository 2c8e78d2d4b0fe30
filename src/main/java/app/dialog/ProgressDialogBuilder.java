/*
 * An AlertDialog builder with a transparent theme that inflates a progress layout, binds its
 * progress bar and message text, and installs the layout as the dialog's view. Construction fails
 * if either required child view is missing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindingutil.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;

import app.viewbinding.PriceRowBinding;
import app.viewbinding.ProgressBarBinding;

import app.layout.ColorStateUtil;

public final class ProgressDialogBuilder extends AlertDialog.Builder {
    public final PriceRowBinding binding;

    public ProgressDialogBuilder(Context context) {
        super(context, R.style.TransparentDialogTheme);
        View root = ColorStateUtil.getLayoutInflater(context).inflate(R.layout.dialog_progress, null, false);
        // i tracks the id currently being looked up, so the exception at the end names the view
        // that was not found.
        int i = R.id.layoutProgress;
        RainbowProgressBar2 layoutProgress = (RainbowProgressBar2) ViewFinder.findChildViewById(root, R.id.layoutProgress);
        if (layoutProgress != null) {
            ProgressBarBinding binding = new ProgressBarBinding(layoutProgress, layoutProgress);
            i = R.id.messageText;
            TextView messageText = (TextView) ViewFinder.findChildViewById(root, R.id.messageText);
            if (messageText != null) {
                // The layout root is assumed to be a LinearLayout.
                LinearLayout layout = (LinearLayout) root;
                this.binding = new PriceRowBinding(layout, binding, messageText);
                setView(layout);
                // The progress bar is enabled once the view is installed.
                layoutProgress.setEnabled(true);
                return;
            }
        }
        // Reached only when one of the two lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
