/*
 * Shows a dialog with a title, a message and one confirm button, built on BaseDialogFragment.
 * setTitle stores the title, and the TitleBinder hook applies it after the base class binds the
 * message and confirm label. The negative hook ignores its text. The confirm click listener is
 * attached after super.onViewCreated and runs positiveAction, which dismisses the dialog unless
 * setPositiveButton supplied another action.
 */
package tw.com.norsatix.norsatix.dialogfragment.v2

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.DialogPopUpOopsV2Binding
import tw.com.norsatix.norsatix.extension.emptyString
import tw.com.norsatix.norsatix.extension.fragmentViewBinding

/**
 * An Oops dialog, which contains one positive button.
 *
 */
class PopUpOopsDFV2 : BaseDialogFragment(), BaseDialogFragment.TitleBinder {

    private var viewCache2: HashMap<*, *>? = null

    override val layoutId: Int =
        R.layout.dialog_pop_up_oops_v2

    /**
     * The binding is only used from hooks the base class calls during onViewCreated, while the
     * view exists.
     */
    private val binding: DialogPopUpOopsV2Binding by fragmentViewBinding(DialogPopUpOopsV2Binding::bind)
    private var titleText: String = String.emptyString()

    override fun showMessage(message: String) {
        binding.tvPopupMsg.text = message
    }

    override fun showPositiveText(positiveText: String) {
        binding.tvBtnConfirm.text = positiveText
    }

    override fun showNegativeText(negativeText: String) {
        // empty
    }

    fun setTitle(@StringRes textId: Int) =
        setTitle(NorsaTixApp.instance.getString(textId))

    fun setTitle(title: String) {
        titleText = title
    }

    override fun bindTitle() {
        binding.tvPopupTitle.text = titleText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBtnConfirm.setOnClickListener { positiveAction() }
    }

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
