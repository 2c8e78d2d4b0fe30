/*
 * Shares the user's referral link from MgmShareViewModel, and first fetches the referral code when
 * the view model has no share text. The share path joins a string resource, a newline and a
 * ShareManager referral link. It then tracks an analytics event and passes the text to the
 * mgmRewardFlow delegate as a OneShotValue. fetch only runs the referral-code use case and returns
 * nothing, so the share path reads viewModel.shareText again afterward.
 */
package app.account

import analytics2.AnalyticsTracker as AnalyticsManager
import androidx.lifecycle.i0_2
import app.actions.ShareManager
import app.actions.ShareType
import app.queue.OneShotValue
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope

import tw.com.norsatix.norsatix.base.UseCase.NoParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.R


data class ShareReferralCoroutine(
    private val viewModel: MgmShareViewModel
) : suspend (Any?) -> Unit {
    // Launched as a block: kind 0 (the invite button) shares, kind 1 (the screen's start) only fetches the code.
    private var kind = 0

    /**
     * kind is set outside the primary constructor, so the data class's equals, hashCode and copy
     * ignore it.
     */
    constructor(viewModel: MgmShareViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel) { this.kind = kind }

    override suspend fun invoke(input: Any?) = if (kind == 1) fetch() else invoke()

    suspend operator fun invoke() {
        // 如果分享內容為空，則重新取得使用者的Referral Code
        if (viewModel.shareText == null) {
            // join waits for the fetch launched on Dispatchers.IO before shareText is read again.
            // If it is still null, nothing is shared and no event is tracked.
            viewModel.viewModelScope.launch(Dispatchers.IO) { fetch() }.join()
        }

        // 取得 MGM 的文字並進行 Share
        viewModel.shareText?.let { referralCode ->
            // 取得 String Resource
            val resGiftTextLiteral = viewModel.application
                .getString(R.string.register_now_and_you_can_get_100_dollar_coupon)

            // 產生 Share Link
            val url = ShareManager
                .buildShareLink(ShareType.REFERRAL, referralCode)

            // 完整的介紹文字
            val shareContent = resGiftTextLiteral +
                    "\n" +
                    url

            AnalyticsManager.amplitudeTarget.trackEvent("Clicked Share Link Button", null)

            (viewModel.`mgmRewardFlow$delegate`.value as i0_2<Any?>).i(OneShotValue(shareContent))
        }
    }

    private suspend fun fetch() {
        viewModel.getUserReferralCodeCase.execute<NoParams, Any?>(NoParams)
    }
}
