package app.account

import com.squareup.moshi.Types

import tw.com.norsatix.norsatix.base.Either.Failure
import domain.LoadingFinished
import domain.LoadingStarted
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import domain.PageLoading
import tw.com.norsatix.norsatix.base.Either.Success

import errors.showError
import errors.showErrorToast

import json.MoshiProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import livedata.postTo

import logout.LogoutParams

import util.RemoteConfigKey

data class SettingsLoadCoroutine(private val viewModel: SettingViewModel) {
    suspend fun invokeNotificationLoad() {
        when (val result = withContext(Dispatchers.IO) {
            viewModel.getUserNotificationSettingCase.execute(NoParams)
        }) {
            is Failure -> {
                // The section is hidden on failure, and both flags keep their previous values.
                viewModel.setNotificationSettingVisible(false)
            }

            is Success -> {
                viewModel.setNotificationSettingVisible(true)

                (viewModel.setDiscussionNotificationEnable(result.data.isDiscussNotifyEnable))
                viewModel.setShoppingNotificationEnable(result.data.isShoppingNotifyEnable)

                // The ready event is posted only once user data exists. Otherwise isFirstLoad
                // stays true, so a later call can still post it.
                if (viewModel.isFirstLoad && viewModel.userSyllabus != null) {
                    viewModel.isFirstLoad = false

                    Unit.postTo(viewModel.notificationSettingReadyEvent)
                }

                viewModel.isNotificationSettingLoaded = true
            }
        }
    }

    suspend fun invokeLogout() {
        viewModel.loadingLiveData.k(LoadingStarted)

        when (val result = withContext(Dispatchers.IO) {
            viewModel.sendUserLogoutCase.execute(
                LogoutParams(viewModel.preferences.getString("fcm_token"))
            )
        }) {
            is Failure -> {
                result.error.showErrorToast(viewModel.logoutErrorLiveData)
            }
            is Success -> {
                Unit.postTo(viewModel.logoutEvent)
            }
        }

        // Posted for both outcomes, so the loading state always ends.
        viewModel.loadingLiveData.k(LoadingFinished)
    }

    suspend fun fetchContactUsInfo(): String =
        viewModel.remoteConfig.getString(RemoteConfigKey.ADDITIONAL_INFO_ABOUT_CONTACT_US)

    suspend fun fetchMemberPageNotice(): Pair<String, String> {
        val json = viewModel.remoteConfig.getString(RemoteConfigKey.MEMBER_PAGE_NOTICE)

        return try {
            val map = MoshiProvider.moshi()
                .adapter<Map<String, String>>(
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                )
                .fromJson(json)
                ?: throw RuntimeException("parse failed from json.")

            // getValue throws if either key is missing, and the catch turns that into an empty
            // pair.
            map.getValue("name") to map.getValue("url")
        } catch (e: Exception) {
            // A null parse result and any other parse failure are reported the same way.
            viewModel.errorReporter.report(e, null)
            "" to ""
        }
    }

    suspend fun invokeUserLoad() {
        viewModel.isUserLoading = true

        // 尚無使用者資料時才顯示頁面載入狀態
        if (viewModel.userSyllabus == null) {
            viewModel.pageStateLiveData.k(PageLoading)
        }

        when (val result = withContext(Dispatchers.IO) {
            viewModel.getUserDataCase.execute(NoParams)
        }) {
            is Failure -> {
                // The page error shows only when no user data is displayed yet. A failed refresh
                // over existing data is ignored.
                if (viewModel.userSyllabus == null) {
                    result.error.showError(viewModel.pageStateLiveData)
                }
            }
            is Success -> viewModel.onUserDataLoaded(result.data)
        }

        // Cleared after both outcomes.
        viewModel.isUserLoading = false
    }
}
