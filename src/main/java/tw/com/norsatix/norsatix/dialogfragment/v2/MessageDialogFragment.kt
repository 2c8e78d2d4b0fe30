/*
 * A message dialog on BaseDialogFragment with the dialog_message_v2 layout. The base class passes
 * in the message and the two button texts, and each show method writes one into its view. Unlike
 * ConfirmDialogFragment it has no title.
 */
package tw.com.norsatix.norsatix.dialogfragment.v2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import tw.com.norsatix.norsatix.R

/**
 * A message dialog with a positive and a negative button. Each button runs its action, which
 * dismisses unless one was given.
 */
class MessageDialogFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_message_v2

    /**
     * requireView throws if it is called before the view is created or after it is destroyed.
     */
    override fun showMessage(message: String) {
        requireView().findViewById<TextView>(R.id.tv_popup_msg).text = message
    }

    override fun showPositiveText(positiveText: String) {
        requireView().findViewById<TextView>(R.id.tv_btn_confirm).text = positiveText
    }

    override fun showNegativeText(negativeText: String) {
        requireView().findViewById<TextView>(R.id.tv_btn_cancel).text = negativeText
    }

    /**
     * Uses the same button ids as ConfirmDialogFragment, so dialog_message_v2 must also define
     * tv_btn_confirm and tv_btn_cancel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_btn_confirm).setOnClickListener { positiveAction() }
        view.findViewById<TextView>(R.id.tv_btn_cancel).setOnClickListener { negativeAction() }
    }
}
