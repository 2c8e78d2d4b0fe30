package app.common

import app.ui.dialog.BaseAlertDialog
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.util.ToastUtil
import wd.a_2

/**
 * A button action of an alert dialog, picked by [kind]. Kind 5 is the "exit" button of the failed
 * add-to-cart dialog: it tells the user the fault will be fixed and closes the dialog. No caller
 * builds another kind.
 */
class DialogClickAction(private val kind: Int, private val dialog: BaseAlertDialog) : a_2<Unit> {
    override fun invoke() {
        when (kind) {
            5 -> {
                dialog.context?.let {
                    ToastUtil.showText(it, it.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix))
                }
                dialog.dismiss()
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
