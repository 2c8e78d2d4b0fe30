package tw.com.norsatix.norsatix.util

import android.app.Dialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Lets a CompositeDisposable own a dialog: toDisposable shows it, and disposing dismisses it if
 * it is still showing.
 */
class DialogDisposable(private val dialog: Dialog) {

    fun toDisposable(): Disposable {
        dialog.show()
        return Disposables.fromAction {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}

fun of(dialog: Dialog): DialogDisposable = DialogDisposable(dialog)
