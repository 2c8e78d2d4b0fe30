/*
 * Full-screen prompt with two buttons. Each button posts a CONFIRM or CANCEL BusEvent on the
 * default EventBus and then closes the dialog. Only confirm also sets AdultMode.enabled.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import de.greenrobot.event.EventBus
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.DialogBridgePageBinding
import tw.com.norsatix.norsatix.event.BusEvent
import tw.com.norsatix.norsatix.event.EventType
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.state.AdultMode

class BridgeAskDF : BaseDFV2() {

    private val binding by viewBinding(DialogBridgePageBinding::bind)

    /**
     * Replaces the base STYLE_NO_TITLE. The base onCreateDialog passes this value to setStyle.
     */
    override val style: Int = STYLE_NO_FRAME
    override val layoutResId: Int get() = R.layout.dialog_bridge_page

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.confirm.setOnClickListener {
            AdultMode.enabled = true
            EventBus.getDefault().post(BusEvent(EventType.CONFIRM))
            dismiss()
        }
        binding.cancel.setOnClickListener {
            EventBus.getDefault().post(BusEvent(EventType.CANCEL))
            dismiss()
        }
    }

    /**
     * Runs on a back press or another cancellation, but not on dismiss(). So the cancel button and
     * a back press each post CANCEL once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventBus.getDefault().post(BusEvent(EventType.CANCEL))
    }

    override fun onResume() {
        super.onResume()
        // Stretches the window to fill the screen each time the fragment resumes.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
