package app.account

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success

import notification.NotificationSettingChangedEvent

import params.NotificationSettingParams

/**
 * On failure the changed flag is set to !enabled, so enabled must be the value just applied.
 */
data class NotificationSyncCoroutine(
    private val viewModel: SettingViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Both flags are always sent together, so the setting not being changed goes out with its
        // current value.
        val discussionNotificationEnable = viewModel._isDiscussionNotificationEnable
        val shoppingNotificationEnable = viewModel._isShoppingNotificationEnable

        val result = viewModel.sendUserNotificationSettingCase.execute(
            NotificationSettingParams(
                isDiscussNotifyEnable = discussionNotificationEnable,
                isShoppingNotifyEnable = shoppingNotificationEnable
            )
        )

        when (result) {
            is Failure -> {
                // Only the discussion flag is reverted, and no event is posted on failure.
                viewModel.setDiscussionNotificationEnable(!enabled)
            }

            is Success -> {
                // The event takes shopping before discussion, the reverse of the params order.
                viewModel.eventBus.post(
                    NotificationSettingChangedEvent(
                        viewModel._isShoppingNotificationEnable,
                        viewModel._isDiscussionNotificationEnable
                    )
                )
            }
        }
    }

    /**
     * Same as invoke, but a failure reverts the shopping flag instead.
     */
    suspend fun invokeShopping() {
        val discussionNotificationEnable = viewModel._isDiscussionNotificationEnable
        val shoppingNotificationEnable = viewModel._isShoppingNotificationEnable

        val result = viewModel.sendUserNotificationSettingCase.execute(
            NotificationSettingParams(
                isDiscussNotifyEnable = discussionNotificationEnable,
                isShoppingNotifyEnable = shoppingNotificationEnable
            )
        )

        when (result) {
            is Failure -> {
                viewModel.setShoppingNotificationEnable(!enabled)
            }

            is Success -> {
                viewModel.eventBus.post(
                    NotificationSettingChangedEvent(
                        viewModel._isShoppingNotificationEnable,
                        viewModel._isDiscussionNotificationEnable
                    )
                )
            }
        }
    }
}
