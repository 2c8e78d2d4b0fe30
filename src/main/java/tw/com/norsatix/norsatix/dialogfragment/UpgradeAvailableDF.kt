/*
 * Shows a full-screen dialog that suggests an update and displays a message passed in from the
 * caller. newInstance stores the message in the arguments under "key_update_message".
 * onActivityCreated reads it back, turns "<br/>" into line breaks and wires the update, later and
 * close buttons. onResume stamps the show time through SharedPrefWrapper and logs the screen each
 * time it runs.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.os.Bundle
import android.view.ViewGroup
import java.util.Calendar
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.databinding.DialogSuggestedUpdateBinding
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.Logger

class UpgradeAvailableDF : BaseDFV2() {
    private val styleResId = 2
    override val layoutResId: Int
        get() = R.layout.dialog_suggested_update
    override val style: Int
        get() = styleResId

    private val binding by viewBinding(DialogSuggestedUpdateBinding::bind)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = requireArguments()
        // Falls back to String.empty() when the key is missing or holds null, so the text view
        // then shows that value.
        val updateStr = args.getString("key_update_message", String.empty())
        // Logs the index of the first "<br/>", or -1 if there is none; the displayed text is not
        // affected.
        Logger.v("TextTest", "br:" + updateStr.indexOf( "<br/>"))
        // This is a literal replace of every exact "<br/>", so "A<br/>B" becomes "A", a newline,
        // then "B"; variants such as "<br>" or "<br />" are shown as-is.
        binding.tvDes.text = updateStr.replace("<br/>", "\n")
        binding.btnUpdate.setOnClickListener {
            Analytics.getInstance().trackEvent("click update btn")
            AppInfo.goGooglePlay(requireContext())
            dismiss()
        }
        binding.btnLater.setOnClickListener {
            Analytics.getInstance().trackEvent("click later btn")
            dismiss()
        }
        // 攔截點擊，不往下傳遞
        binding.ivIcon.setOnClickListener {  }
        // Close writes no analytics, unlike the update and later buttons.
        binding.btnClose.setOnClickListener { dismiss() }

    }

    /**
     * Writes the show time on every resume, not only the first one, so coming back to a still-open
     * dialog moves the stamp forward.
     */
    override fun onResume() {
        super.onResume()
        //蓋時間戳
        SharedPrefWrapper.setLastUpgradeDFShowTime(Calendar.getInstance().timeInMillis)

        Analytics.getInstance().logScreen("UpgradeAvailableDF")
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * The Bundle key here must match the key read in onActivityCreated; the message is a
         * non-null String.
         */
        fun newInstance(message: String): UpgradeAvailableDF {
            val dfv = UpgradeAvailableDF()
            val args = Bundle()
            args.putString("key_update_message", message)
            dfv.arguments = args
            return dfv
        }
    }
}
