package utils;

import android.app.AlertDialog;
import android.content.Context;

import app.dialog.ProgressDialogBuilder;
import app.search2.RequestUtils;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the app's progress dialog with a message while work runs in a scope.
 */
public final class ProgressDialogUtils {

    private ProgressDialogUtils() {
    }

    /**
     * Shows the dialog with messageRes as its text. It stays until it is dismissed or scope is
     * cancelled, which dismisses it.
     */
    public static AlertDialog show(Context context, CoroutineScope scope, int messageRes) {
        ProgressDialogBuilder builder = new ProgressDialogBuilder(context);
        builder.binding.titleText.setText(messageRes);
        AlertDialog dialog = builder.create();
        RequestUtils.showLoading(scope, dialog);
        return dialog;
    }
}
