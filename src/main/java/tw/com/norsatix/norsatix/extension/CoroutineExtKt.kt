/*
 * Ties each dialog's lifetime to a coroutine job. The launched job suspends until the dialog is
 * dismissed or the job is cancelled, and either event ends the other. The builder and
 * loading-dialog helpers create a dialog and pass it through that job. A delay helper runs an
 * action later in the scope.
 */
@file:JvmName("CoroutineExtKt")

package tw.com.norsatix.norsatix.extension

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tw.com.norsatix.norsatix.R

fun Dialog.showAndAddTo(scope: CoroutineScope): Job {
    return scope.showDialog(this@showAndAddTo)
}

// Keeps the job alive while the dialog is shown; cancelling the job dismisses the dialog.
fun CoroutineScope.showDialog(dialog: Dialog) = launch {
    suspendCancellableCoroutine<Unit> { cont ->
        if (!dialog.isShowing) {
            dialog.show()
        }

        // A dismissal by the user cancels the continuation, so the job ends as cancelled rather
        // than resuming normally.
        dialog.setOnDismissListener {
            cont.cancel()
        }

        cont.invokeOnCancellation {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}

fun CoroutineScope.showDialog(builder: AlertDialog.Builder) = run {
    builder.create().run {
        showDialog(this)
    }
}

/**
 * Returns the dialog so the caller can dismiss it, which also ends its job.
 */
fun CoroutineScope.showLoadingDialog(context: Context, cancelable: Boolean = false): Dialog {
    return AlertDialog.Builder(context, R.style.TransparentDialogTheme)
        .setView(R.layout.loading_dialog)
        .setCancelable(cancelable)
        .create()
        .also {
            showDialog(it)
        }
}

fun CoroutineScope.waitRippleAnimationFinish(action: () -> Unit) = launch {
    delay(200)
    action()
}
