/*
 * Shows a full-screen dialog that asks the user to rate the app; LikeOrSuggestAppDF opens it
 * through newInstance. Its listeners are wired in onActivityCreated. "Rate" logs the answer, calls
 * AppInfo.goGooglePlay, stores the current time with setLastVisitGooglePlayTime, shows a toast and
 * dismisses. "Not now" logs the answer and stores a remind time only when the checkbox is ticked.
 * Close just dismisses.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.databinding.DialogRateAppBinding
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.AppInfo

class RateAppDF : BaseDFV2() {
    /**
     * Returned by style; it is the same value LikeOrSuggestAppDF returns inline.
     */
    private val styleResId = 2
    override val layoutResId: Int
        get() = R.layout.dialog_rate_app
    override val style: Int
        get() = styleResId

    private val binding by viewBinding(DialogRateAppBinding::bind)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 攔截點擊，不往下傳遞
        binding.ratingStars.setOnClickListener {  }

        // Close writes no analytics and no timestamp, unlike the two answer buttons.
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnRate.setOnClickListener {
            Analytics.getInstance().trackEventWithProperties("Can you encourage NorsaTix", mapOf("Ans" to "Encourage Norsatix"))
            // The store is opened first and the visit time is written after, as
            // System.currentTimeMillis epoch milliseconds.
            AppInfo.goGooglePlay(requireContext())
            //蓋時間戳
            SharedPrefWrapper.setLastVisitGooglePlayTime(System.currentTimeMillis())
            // Shown before dismiss(), so the fragment's context is still attached.
            Toast.makeText(context, "謝謝媽咪 (　ﾟ∀ﾟ) ﾉ♡ ，給星星的位置在下方唷 ↓↓↓", Toast.LENGTH_LONG).show()
            dismiss()
        }
        binding.btnNotNow.setOnClickListener {
            Analytics.getInstance().trackEventWithProperties("Can you encourage NorsaTix", mapOf("Ans" to "Not now"))
            //蓋時間戳
            if (binding.cbRemindMeLatter.isChecked) {
                // When the box is unchecked, the stored remind time is left unchanged.
                SharedPrefWrapper.setRemindMeTime(System.currentTimeMillis())
            }
            dismiss() }

    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Analytics.getInstance().logScreen("CanYouEncourageUsDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
      /**
       * Takes no arguments, so there is nothing to restore from the Bundle.
       */
      fun newInstance(): RateAppDF = RateAppDF()
    }
}
