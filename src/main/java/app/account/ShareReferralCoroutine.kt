package app.account

import analytics.AnalyticsManager
import androidx.lifecycle.viewModelScope

import tw.com.norsatix.norsatix.base.UseCase.NoParams

import event.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.R

import util.LinkType

data class ShareReferralCoroutine(
    private val viewModel: MgmShareViewModel
) {
    suspend operator fun invoke() {
        // 如果分享內容為空，則重新取得使用者的Referral Code
        if (viewModel.shareText == null) {
            // join() suspends until the fetch finishes, so the shareText check below sees whatever
            // the fetch produced.
            viewModel.viewModelScope.launch(Dispatchers.IO) { fetch() }.join()
        }

        // 取得 MGM 的文字並進行 Share
        viewModel.shareText?.let { referralCode ->
            // 取得 String Resource
            val resGiftTextLiteral = viewModel.context
                .getString(R.string.register_now_and_you_can_get_100_dollar_coupon)

            // 產生 Share Link
            val url = viewModel.linkGenerator
                .generate(LinkType.REFERRAL, referralCode)

            // 完整的介紹文字
            val shareContent = resGiftTextLiteral +
                    "\n" +
                    url

            // Nothing is tracked or emitted when shareText is still null after the fetch.
            AnalyticsManager.amplitudeTarget.track("Clicked Share Link Button", null)

            viewModel.mgmRewardFlow.k(Event(shareContent))
        }
    }

    private suspend fun fetch() {
        viewModel.getUserReferralCodeCase.execute(NoParams)
    }
}
