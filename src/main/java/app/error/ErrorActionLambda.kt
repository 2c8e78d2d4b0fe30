package app.error

import androidx.fragment.app.Fragment

/**
 * Confirm action of the refund form's submit-error dialog (kind 2), holding the (error, message)
 * pair that RefundInputViewModel.showSubmitError posts and the form fragment. The dialog closes
 * itself after the action runs and the error state has already closed the loading dialog, so
 * confirming leaves the user on the filled form to submit again; nothing else is done.
 */
class ErrorActionLambda(
    private val pair: Pair<*, *>,
    private val kind: Int,
    private val fragment: Fragment
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> Unit
            else -> throw UnsupportedOperationException("ErrorActionLambda kind $kind")
        }
    }
}
