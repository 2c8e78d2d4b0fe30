package app.account

import app.browsing.NotificationSettingParams

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.SharedPrefWrapper

/**
 * On failure the changed flag is set to !enabled, so enabled must be the value just applied.
 * Kind 0 follows a change of the discussion flag, any other kind a change of the shopping flag.
 */
class NotificationSyncCoroutine(
    private val viewModel: SettingViewModel,
    private val enabled: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SettingViewModel, enabled: Boolean, completion: Continuation<*>?, kind: Int) :
        this(viewModel, enabled, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) invoke() else invokeShopping()
    }

    suspend operator fun invoke() {
        // Both flags are always sent together, so the setting not being changed goes out with its
        // current value.
        val result = send()

        when (result) {
            is Failure<*> -> {
                // Only the discussion flag is reverted, and nothing is stored on failure.
                viewModel.setDiscussionNotificationEnable(!enabled)
            }

            is Success<*> -> storeChanged()
        }
    }

    /**
     * Same as invoke, but a failure reverts the shopping flag instead.
     */
    suspend fun invokeShopping() {
        when (send()) {
            is Failure<*> -> {
                viewModel.setShoppingNotificationEnable(!enabled)
            }

            is Success<*> -> storeChanged()
        }
    }

    private suspend fun send() = viewModel.sendUserNotificationSettingCase.execute<NotificationSettingParams, Any?>(
        NotificationSettingParams(
            SettingViewModel.getDiscussionNotificationEnable(viewModel) == true,
            SettingViewModel.getShoppingNotificationEnable(viewModel) == true
        )
    )

    // The device's own switches for the two categories follow the values the server accepted.
    private fun storeChanged() {
        SharedPrefWrapper.setAllowSystemNotificationOfNewGroupBuying(SettingViewModel.getShoppingNotificationEnable(viewModel) == true)
        SharedPrefWrapper.setAllowSystemNotificationOfQA(SettingViewModel.getDiscussionNotificationEnable(viewModel) == true)
    }
}
