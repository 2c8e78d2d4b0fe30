package app.error

import androidx.fragment.app.Fragment

/**
 * Confirm action of the refund form's submit-error dialog, holding the posted (first, message)
 * pair and the form fragment. Nothing in the app posts that pair yet, so no caller shows what
 * confirming does beyond closing the dialog; the action throws until one does.
 */
class ErrorActionLambda(
    private val pair: Pair<*, *>,
    private val kind: Int,
    private val fragment: Fragment
) : () -> Unit {

    override fun invoke() {
        throw UnsupportedOperationException("ErrorActionLambda kind $kind")
    }
}
