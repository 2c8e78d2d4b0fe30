/*
 * Shows a full-screen dialog that asks whether the user likes the app, fades its container in, and
 * logs a screen view on each resume. Every answer button logs to Analytics first. "Like" opens
 * RateAppDF and then closes this dialog. "Suggestion" builds a mail body from version, device and
 * user data and passes it to AppInfo.ShareLauncher.sendEmail, leaving this dialog open. Callers go
 * through showIfEligible, which creates the dialog only when FeatureToggle.isEnabled, and then
 * through showSafely, which waits 500 ms before showing.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.databinding.DialogDoYouLikeNorsatixBinding
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.AnimationManager
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.FeatureToggle
import tw.com.norsatix.norsatix.util.ViewAnimationBody

/**
 * 詢問使用者是否喜歡本 App 的 DialogFragment
 */
class LikeOrSuggestAppDF: BaseDFV2() {
    override val layoutResId: Int
        get() = R.layout.dialog_do_you_like_norsatix
    override val style: Int
    get() = 2

    /**
     * Uses the generated bind() of DialogDoYouLikeNorsatixBinding, so it reads views from the
     * already inflated layout and does not inflate its own.
     */
    private val binding by viewBinding(DialogDoYouLikeNorsatixBinding::bind)

    override fun onResume() {
        super.onResume()
        // Set on each resume because the dialog window only exists once shown; the safe calls skip
        // this when there is no dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Analytics.getInstance().logScreen("DoYouLikeNorsaTixDialog")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the container alpha to 0 before any listener is wired, so the card starts hidden
        // and then fades in.
        startEntryAnimation()

        // 攔截點擊，不往下傳遞
        binding.layoutDialogContainer.setOnClickListener {  }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnLike.setOnClickListener {
            Analytics.getInstance().trackEventWithProperties("Do You Like NorsaTix", mapOf("Ans" to "Like"))

            // Shown on the activity rather than through this fragment, so it survives the
            // dismiss() that follows; RateAppDF uses BaseDFV2's showSafely with no delay.
            val dfv = RateAppDF.newInstance()
            dfv.showSafely(requireActivity())
            dismiss()
        }
        binding.btnSuggestion.setOnClickListener {
            Analytics.getInstance().trackEventWithProperties("Do You Like NorsaTix", mapOf("Ans" to "Has Suggestion"))
            // Placeholders are filled in order: version name, version code, device name, Android
            // version, user id. String.format throws if the resource string has more specifiers
            // than these five arguments.
            val mailInfo = String.format(
                    requireContext().getString(R.string.app_report_mail_info),
                    AppInfo.ShareLauncher.appVersionName(),
                    AppInfo.ShareLauncher.appVersionCode(),
                    AppInfo.deviceName,
                    AppInfo.androidVersionName,
                NorsaTixUser.userId
                 )
            // There is no dismiss() here, so the dialog stays open after the mail hand-off.
            AppInfo.ShareLauncher.sendEmail(requireContext(), "service@support.example", mailInfo, requireContext().getString(R.string.app_report_mail_title))
        }

        binding.btnNotNow.setOnClickListener { dismiss() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun showIfEligible(fragmentActivity: FragmentActivity){
            //決定要不要出現的邏輯丟這裡處理
            if (FeatureToggle.isEnabled) {
                val dfv = LikeOrSuggestAppDF()
                dfv.showSafely(fragmentActivity)
            }
        }
    }

    /**
     * Builds a 0 to 1 alpha animation with duration(800) on the container whose alpha was already
     * set to 0.
     */
    private fun startEntryAnimation() {
        val container = binding.layoutDialogContainer
        container.alpha = 0.0f
        val alphaAnim = ViewAnimationBody.Builder(container).apply {
            alphaRange(0.0f, 1.0f)
            duration(800)
        }.build()
        // Runs in viewLifecycleScope, not the fragment's lifecycleScope that showSafely uses.
        AnimationManager.startAnimation(viewLifecycleScope, alphaAnim)
    }

    override fun showSafely(activity: FragmentActivity) {
        // 延遲 500ms 後再顯示
        lifecycleScope.launch {
            // Waits 500 ms on this fragment's own lifecycleScope, so the show is cancelled if that
            // lifecycle reaches DESTROYED during the wait.
            delay(500)
            super.showSafely(activity)
        }
    }


}
