package uikit;

import android.app.Activity;
import android.app.Dialog;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import tw.com.norsatix.norsatix.ui.GeneralProgressDialog$Builder;

/**
 * The screens' one loading dialog. showLoading shows it over an activity; the result handlers
 * dismiss it through dialog, and it also goes when the screen's scope ends.
 */
public final class LoadingHelper {
    public static Dialog dialog;

    private LoadingHelper() {
    }

    public static void showLoading(Activity activity, CoroutineScope scope, int messageRes) {
        dismiss();
        Dialog shown = new GeneralProgressDialog$Builder(activity).setMessageRes(messageRes).show();
        shown.setCancelable(false);
        dialog = shown;
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                if (dialog == shown) {
                    dismiss();
                }
                return Unit.INSTANCE;
            });
        }
    }

    private static void dismiss() {
        Dialog current = dialog;
        dialog = null;
        // The dialog's window may already be gone with its activity.
        if (current != null && current.isShowing()) {
            try {
                current.dismiss();
            } catch (IllegalArgumentException e) {
                // nothing left to dismiss
            }
        }
    }
}
