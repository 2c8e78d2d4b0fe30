/*
 * Fetches the notification settings. On failure it hides the settings section; on success it shows
 * the section, marks the settings as loaded and applies both switch states.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.notification.NotificationSetting

internal suspend fun TabMineViewModel.getNotificationSetting() {
    // Only the fetch runs on IO; the writes inside fold happen back on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        getUserNotificationSettingCaseOf().executeForResult(UseCase.NoParams)
    }.fold(
        { isNotificationSettingVisible.value = false },
        { setting: NotificationSetting ->
            isNotificationSettingVisible.value = true
            setNotificationSettingLoaded(true)
            applyDiscussNotifyEnabled(setting.isDiscussNotifyEnable)
            applyNewGroupBuyNotifyEnabled(setting.isShoppingNotifyEnable)
        }
    )
}
