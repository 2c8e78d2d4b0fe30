/*
 * A confirm dialog built on BaseDialogFragment with the dialog_confirm_v2 layout; it adds a title
 * to the message and button texts the base class passes in. setTitle only stores the text and
 * bindTitle copies it into the title view, so the title can be set before the view exists. The
 * show methods and bindTitle go through requireView and need the view to be created.
 */
package tw.com.norsatix.norsatix.dialogfragment.v2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.emptyString

/**
 * A dialog that asks to confirm: a title, a message and a positive and a negative button. Each
 * button runs its action, which dismisses unless one was given.
 */
class ConfirmDialogFragment : BaseDialogFragment(), BaseDialogFragment.TitleBinder {

    override val layoutId: Int = R.layout.dialog_confirm_v2

    private var titleText: String = String.emptyString()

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
     * Resolves the string through the application instance rather than the fragment, so it doesn't
     * need the fragment to be attached.
     */
    fun setTitle(@StringRes textId: Int) =
        setTitle(NorsaTixApp.instance.getString(textId))

    fun setTitle(title: String) {
        titleText = title
    }

    override fun bindTitle() {
        requireView().findViewById<TextView>(R.id.tv_popup_title).text = titleText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set once for each created view; a recreated view gets them again here.
        view.findViewById<TextView>(R.id.tv_btn_confirm).setOnClickListener { positiveAction() }
        view.findViewById<TextView>(R.id.tv_btn_cancel).setOnClickListener { negativeAction() }
    }
}
