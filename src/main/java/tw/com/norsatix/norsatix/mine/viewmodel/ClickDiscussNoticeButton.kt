/*
 * Sends both notification flags to the server after the discussion switch is toggled. If the call
 * fails, the switch is set back to its previous state; if it succeeds, the new state is saved in
 * shared preferences.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.mine.domain.ToggleNotificationSettingUseCase

internal suspend fun TabMineViewModel.clickDiscussNoticeButton(isEnable: Boolean) {
    // The request carries the view model's current flags rather than isEnable, and the rollback to
    // !isEnable assumes the discussion flag was already switched.
    val params =
        ToggleNotificationSettingUseCase.Params(
            checkDiscussNotifyEnabled(),
            checkNewGroupBuyNotifyEnabled()
        )
    when (getSendUserNotificationSettingCase().executeForResult(params)) {
        is Either.Left -> {
            // the update failed, so the switch goes back to its previous state
            val originState = !isEnable
            // Only the rollback moves to the main dispatcher; the success branch stays on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                applyDiscussNotifyEnabled(originState)
            }
        }
        is Either.Right -> {
            SharedPrefWrapper.setAllowSystemNotificationOfQA(isEnable)
        }
    }
}
