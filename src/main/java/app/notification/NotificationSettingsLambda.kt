/*
 * Runs one notification-settings job on a coroutine against a NotificationViewModel, with the job
 * chosen by an integer kind. Kind 0 reads the shopping and discussion push flags and then
 * refreshes both prompts. Kinds 1 to 3, and every other value, fetch page 1 of one category and
 * return that result.
 */
package app.notification

import app.data.params.PageParams
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.notification.category.ListingType
import tw.com.norsatix.norsatix.data.notification.NotificationSetting
import kotlinx.coroutines.CoroutineScope

// Coroutine body picked by kind: 0 loads the push settings, 1-4 load the first page of a category.
class NotificationSettingsLambda(private val kind: Int, private val viewModel: NotificationViewModel) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> when (val result = viewModel.notificationSettingCase.execute<NoParams, NotificationSetting>(NoParams)) {
            is Success -> {
                val setting = result.value
                // Both flags are assigned before either prompt refresh runs; this branch yields
                // Unit rather than the fetched setting.
                viewModel.shoppingPushEnabled = setting.isShoppingNotifyEnable
                viewModel.qaPushEnabled = setting.isDiscussNotifyEnable
                viewModel.updateShoppingPrompt()
                viewModel.updateQaPrompt()
            }

            is Failure -> {
                // A failed read is treated as both pushes being off, so the prompts are still
                // refreshed.
                viewModel.shoppingPushEnabled = false
                viewModel.qaPushEnabled = false
                viewModel.updateShoppingPrompt()
                viewModel.updateQaPrompt()
            }
        }

        1 -> viewModel.categoryListCase.execute<PageParams, Any?>(PageParams(ListingType.DISCOUNT, 1))
        2 -> viewModel.categoryListCase.execute<PageParams, Any?>(PageParams(ListingType.ORDER, 1))
        3 -> viewModel.categoryListCase.execute<PageParams, Any?>(PageParams(ListingType.PERSONALIZATION, 1))
        else -> viewModel.categoryListCase.execute<PageParams, Any?>(PageParams(ListingType.QA, 1))
    }
}
