package tw.com.norsatix.norsatix.util

import android.app.Dialog
import io.reactivex.Completable

/**
 * Shows a dialog on subscription and completes when it is dismissed; disposing dismisses it.
 */
object RxDialog {

    @JvmStatic
    fun show(dialog: Dialog): Completable = Completable.create { emitter ->
        dialog.setOnDismissListener { emitter.onComplete() }
        emitter.setCancellable { if (dialog.isShowing) dialog.dismiss() }
        dialog.show()
    }
}
