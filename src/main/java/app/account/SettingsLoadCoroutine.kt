/*
 * Runs the settings screen's suspending loads against SettingViewModel, and picks one by kind when
 * it is invoked as a block. Each of the three launched loads runs its use case on Dispatchers.IO.
 * It then branches on Failure or Success and writes the outcome back through the view model's
 * setters, flags and delegates. The notification load reads the userSyllabus and isFirstLoad
 * state, so the one-shot syllabus event depends on user data already being present when the
 * settings arrive. The two fetch methods return their values instead of writing them.
 */
package app.account

import androidx.lifecycle.i0_2

import app.actions.UpgradeSettingKey
import app.actions.AppPreferences
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.fetch.LoadingState
import app.queue.OneShotValue

import com.squareup.moshi.Types

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import push.FcmTokenParams

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.data.notification.NotificationSetting
import tw.com.norsatix.norsatix.data.user.UserSyllabus
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper

/**
 * The member tab's loads, launched from Java as a block with [kind]: 1 loads the notification
 * settings, 3 logs out and 7 loads the user data. [fetchContactUsInfo] (4) and
 * [fetchMemberPageNotice] (5) are called by ValueLoadBlock.
 */
class SettingsLoadCoroutine(private val viewModel: SettingViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is dropped; only viewModel and kind are kept.
     */
    constructor(viewModel: SettingViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 1, 3 or 7 throws, 4 and 5 included, so fetchContactUsInfo and
        // fetchMemberPageNotice have to be called directly.
        when (kind) {
            1 -> invokeNotificationLoad()
            3 -> invokeLogout()
            7 -> invokeUserLoad()
            else -> throw IllegalArgumentException("SettingsLoadCoroutine kind $kind")
        }
    }

    suspend fun invokeNotificationLoad() {
        // The result is matched after withContext returns, so the setters below run on the
        // caller's dispatcher rather than on IO.
        when (val result = withContext(Dispatchers.IO) {
            viewModel.getUserNotificationSettingCase.execute<NoParams, NotificationSetting>(NoParams)
        }) {
            is Failure<*> -> {
                // On failure only visibility changes; both flags and isNotificationSettingLoaded
                // keep their previous values.
                viewModel.setNotificationSettingVisible(false)
            }

            is Success<*> -> {
                val setting = result.value as NotificationSetting
                viewModel.setNotificationSettingVisible(true)

                viewModel.setDiscussionNotificationEnable(setting.isDiscussNotifyEnable)
                viewModel.setShoppingNotificationEnable(setting.isShoppingNotifyEnable)

                // The event is sent at most once, because isFirstLoad is cleared before sending.
                // If userSyllabus is still null here, isFirstLoad stays true and a later
                // successful load can still send it.
                if (viewModel.isFirstLoad && viewModel.userSyllabus != null) {
                    viewModel.isFirstLoad = false

                    (viewModel.syllabusEventDelegate.value as i0_2<Any?>).k(OneShotValue(Unit))
                }

                // This flag is set only on success, after both flags have been written.
                viewModel.isNotificationSettingLoaded = true
            }
        }
    }

    suspend fun invokeLogout() {
        // The same delegate value receives LoadingState here and LoadedState at the end, after
        // either outcome.
        val loadingState = viewModel.loadingDialogStateDelegate.value as i0_2<Any?>
        loadingState.k(LoadingState.INSTANCE)

        when (val result = withContext(Dispatchers.IO) {
            // The value read under the key fcm_token goes with the logout request.
            viewModel.sendUserLogoutCase.execute<FcmTokenParams, Any?>(
                FcmTokenParams(AppPreferences.readStringOrEmpty(viewModel.sharePreferenceManager, "fcm_token"))
            )
        }) {
            is Failure<*> -> {
                (viewModel.logoutErrorEvent.value as i0_2<Any?>).k(OneShotValue(result.error))
            }
            is Success<*> -> {
                (viewModel.logoutEvent.value as i0_2<Any?>).k(OneShotValue(Unit))
            }
        }

        // This line is reached after both the Failure and the Success branch, but not if execute
        // throws.
        loadingState.k(LoadedState)
    }

    suspend fun fetchContactUsInfo(): String =
        viewModel.remoteConfigManager.fetchDescription(UpgradeSettingKey.ADDITIONAL_INFO_ABOUT_CONTACT_US)

    suspend fun fetchMemberPageNotice(): Pair<String, String> {
        // The title is expected to be a JSON object of strings with name and url keys.
        val json = viewModel.remoteConfigManager.fetchTitle(UpgradeSettingKey.MEMBER_PAGE_NOTICE)

        return try {
            val map = MoshiHelper.defaultMoshi
                .adapter<Map<String, String>>(
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                )
                .fromJson(json)
                ?: throw RuntimeException("parse failed from json.")

            // getValue throws when a key is missing, so the catch below handles that like a parse
            // failure. For example, {"name":"A"} yields "" to "".
            map.getValue("name") to map.getValue("url")
        } catch (e: Exception) {
            // Every error here is logged and turned into an empty pair rather than passed to the
            // caller.
            viewModel.errorLogger.log(e, null)
            "" to ""
        }
    }

    suspend fun invokeUserLoad() {
        // isUserLoading brackets the request and is cleared after both outcomes.
        viewModel.isUserLoading = true

        // 尚無使用者資料時才顯示頁面載入狀態
        if (viewModel.userSyllabus == null) {
            (viewModel.loadStateDelegate.value as i0_2<Any?>).k(LoadingState.INSTANCE)
        }

        when (val result = withContext(Dispatchers.IO) {
            viewModel.getUserSyllabusCase.execute<NoParams, UserSyllabus>(NoParams)
        }) {
            is Failure<*> -> {
                // When user data already exists, a failed refresh leaves the page unchanged; only
                // a first load shows the error.
                if (viewModel.userSyllabus == null) {
                    (viewModel.loadStateDelegate.value as i0_2<Any?>).k(ErrorResult(result.error as Throwable))
                }
            }
            is Success<*> -> SyllabusHandler(viewModel, 1).j(result.value)
        }

        viewModel.isUserLoading = false
    }
}
