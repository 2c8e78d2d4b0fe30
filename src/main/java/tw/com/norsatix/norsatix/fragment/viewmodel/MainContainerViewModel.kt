/*
 * Backs the main container screen. It forwards bottom-tab events from the channel bus into
 * LiveData and mirrors the login, unseen-count and badge flows into badge counts. Once both a
 * NeedCheckEvent and a ShoppingLoadedEvent have been received, it fetches a normal notification
 * bubble, and falls back to a mission notification when no bubble comes back. Two flags coordinate
 * the fetches: pendingFetch stops a new fetch while one is in flight, and canFetch allows one
 * successful mission fetch per login-status emission. Factory builds the view model from its use
 * cases, with shared default instances for the bus, user and badge.
 */
package tw.com.norsatix.norsatix.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.usecase.user.GetBubbleNotificationUseCase
import tw.com.norsatix.norsatix.core.usecase.user.GetMissionNotificationUseCase
import tw.com.norsatix.norsatix.core.usecase.user.GetUserProfileBadgeUseCase
import tw.com.norsatix.norsatix.core.usecase.user.PostReadBubbleNotificationUseCase
import tw.com.norsatix.norsatix.core.usecase.user.PostReadMissionNotificationUseCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.data.user.MissionBubbleInfo
import tw.com.norsatix.norsatix.data.user.NotificationBubbleInfo
import tw.com.norsatix.norsatix.event.BottomTabChangeEvent
import tw.com.norsatix.norsatix.event.user.NeedCheckEvent
import tw.com.norsatix.norsatix.event.user.ShoppingLoadedEvent
import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.UserBadge
import tw.com.norsatix.norsatix.util.Event

class MainContainerViewModel(
    private val getBubbleNotificationCase: GetBubbleNotificationUseCase,
    private val getMissionNotificationCase: GetMissionNotificationUseCase,
    private val postReadBubbleNotificationCase: PostReadBubbleNotificationUseCase,
    private val postReadMissionNotificationCase: PostReadMissionNotificationUseCase,
    private val getUserProfileBadgeCase: GetUserProfileBadgeUseCase,
    private val channelBus: ChannelBus,
    private val norsatixUser: NorsaTixUser,
    private val userBadge: UserBadge
) : BaseViewModel() {

    /**
     * Each emission is wrapped in a new Event before it is posted, so observers receive a fresh
     * wrapper every time.
     */
    val changeBottomTabEvent by lazy { MutableLiveData<Event<BottomTabChangeEvent>>() }
    val showNormalBubbleNotificationEvent by lazy { MutableLiveData<Event<NotificationBubbleInfo>>() }
    val showMissionNotificationEvent by lazy {
        // The second element of the Pair carries trackingData for dialog missions and is null for
        // link missions.
        MutableLiveData<Event<Pair<MissionBubbleInfo, Map<String, String>?>>>()
    }

    val notificationBadgeCount by lazy { MutableLiveData<Int>() }
    /**
     * This is unreadCount, plus one when SharedPrefWrapper reports an online message; for example,
     * 3 unread with an online message gives 4.
     */
    val mineBadgeCount by lazy { MutableLiveData<Int>() }

    /**
     * This is false only while a bubble fetch is running. Every path through
     * getBubbleNotificationData sets it back to true, so the next fetchBubbleData call can run
     * again.
     */
    private var pendingFetch = false
    private var unreadCount = 0
    /**
     * Each login-status emission resets this to true. A successful mission fetch sets it to false,
     * so later fetches skip the mission request until login status emits again.
     */
    private var canFetch = true

    init {
        viewModelScope.launch {
            // collect suspends until its flow completes, so each subscription needs its own
            // launch; in a single coroutine, a later subscription would wait for an earlier flow
            // to end.
            channelBus.observe(BottomTabChangeEvent::class.java).collect {
                changeBottomTabEvent.value = Event(it)
            }
        }
        // 登入狀態
        // LOGIN -> true
        // LOG OUT -> false
        viewModelScope.launch {
            // The Boolean is true when logged in. A login loads badges, and a logout clears them.
            // Both cases re-enable the mission fetch.
            norsatixUser.loginStatusFlow.collect { token ->
                canFetch = true
                when {
                    token -> updateBadge()
                    else -> userBadge.reset()
                }
            }
        }
        viewModelScope.launch {
            norsatixUser.unseenCountFlow.collect {
                notificationBadgeCount.value = it
            }
        }
        // The count is stored before the badge is recomputed, because updateMineBadgeCount reads
        // unreadCount.
        userBadge.badgeCountFlow()
            .onEach {
                unreadCount = it
                updateMineBadgeCount()
            }.launchIn(viewModelScope)

        observeShowBubbleEvent()
    }

    // 我的有未讀訊息或是有線上即時訊息
    private fun updateMineBadgeCount() {
        // The online-message flag is read only when badgeCountFlow emits, so a change to that
        // preference alone does not refresh the badge.
        mineBadgeCount.value = when (SharedPrefWrapper.hasOnlineMsg()) {
            true -> unreadCount + 1
            else -> unreadCount
        }
    }

    /**
     * A link mission is type 1 with a non-empty message and a linkInfo.
     */
    private fun isLinkMission(info: MissionBubbleInfo): Boolean {
        return info.type == 1 && info.message.isNotNullOrEmpty() && info.linkInfo != null
    }

    /**
     * A dialog mission is type 0 and needs every text field non-empty plus a linkInfo. Any other
     * type is never shown.
     */
    private fun isDialogMission(info: MissionBubbleInfo): Boolean {
        return info.type == 0 &&
                info.title.isNotNullOrEmpty() &&
                info.message.isNotNullOrEmpty() &&
                info.actionButtonName.isNotNullOrEmpty() &&
                info.cancelButtonName.isNotNullOrEmpty() &&
                info.linkInfo != null
    }

    /**
     * 目前主頁狀態都是在背景，直到有Event再開始抓氣泡
     */
    private fun observeShowBubbleEvent() {
        // Both receives run at the same time on IO. Both are joined, so the first fetch starts
        // only after each event type has arrived, in either order. The block runs once and does
        // not loop.
        viewModelScope.launch {
            // 瀏覽APP
            val needCheckEventJob = launch(Dispatchers.IO) {
                channelBus.receiveEvent(NeedCheckEvent::class.java)
            }
            // 逛完商店回來
            val shoppingLoadedEventJob = launch(Dispatchers.IO) {
                channelBus.receiveEvent(ShoppingLoadedEvent::class.java)
            }
            needCheckEventJob.join()
            shoppingLoadedEventJob.join()

            Logger.d("MainContainerViewModel observeShowBubbleEvent")
            // This must be set first, because fetchBubbleData returns at once while pendingFetch
            // is false.
            pendingFetch = true
            fetchBubbleData()
        }
    }

    fun updateBadge() {
        // No badge request is made while logged out.
        if (norsatixUser.isLoggedOut) return
        viewModelScope.launch(Dispatchers.IO) {
            // A Left result is ignored; only a Right result updates userBadge.
            getUserProfileBadgeCase.executeForResult(UseCase.NoParams).onRight {
                userBadge.update(it)
            }
        }
    }

    fun fetchBubbleData() {
        // The flag is cleared synchronously, before the launch, so a second call made while this
        // fetch runs returns early.
        if (pendingFetch.not()) return
        pendingFetch = false

        viewModelScope.launch {
            getBubbleNotificationData()
        }
    }

    private suspend fun getBubbleNotificationData() {
        // The request runs on IO. The code then resumes on the main-thread dispatcher of
        // viewModelScope, where setting LiveData.value is allowed.
        val bubbleNotificationEither = withContext(Dispatchers.IO) {
            getBubbleNotificationCase.executeForResult(UseCase.NoParams)
        }
        // A normal bubble takes priority. The mission request happens only when the bubble call
        // fails or returns no data, so a mission can appear on a later call once a bubble has been
        // shown.
        when (bubbleNotificationEither) {
            is Either.Left -> fetchMissionNotification()
            is Either.Right -> {
                val bubbleInfo = bubbleNotificationEither.value.data
                if (bubbleInfo != null) {
                    showNormalBubbleNotificationEvent.value = Event(bubbleInfo)
                    pendingFetch = true
                } else {
                    fetchMissionNotification()
                }
            }
        }
    }

    private suspend fun fetchMissionNotification() {
        // The gate is re-armed even when the mission request is skipped, so fetchBubbleData keeps
        // working.
        if (!canFetch) {
            pendingFetch = true
            return
        }
        Logger.d("MainContainerViewModel fetchMissionNotification")
        val missionLoadResult = withContext(Dispatchers.IO) {
            getMissionNotificationCase.executeForResult(UseCase.NoParams)
        }
        when (missionLoadResult) {
            is Either.Left -> pendingFetch = true
            is Either.Right -> {
                val missionButtonInfo = missionLoadResult.value
                // The flag is cleared on any successful response, even when the data is null or
                // matches neither mission shape.
                canFetch = false
                val missionInfo = missionButtonInfo.data
                if (missionInfo != null) {
                    // Dialog and link need types 0 and 1, so at most one branch matches; only the
                    // dialog form passes trackingData.
                    if (isDialogMission(missionInfo)) {
                        showMissionNotificationEvent.value =
                            Event(Pair(missionInfo, missionButtonInfo.trackingData))
                    } else if (isLinkMission(missionInfo)) {
                        showMissionNotificationEvent.value =
                            Event(Pair(missionInfo, null))
                    }
                }
                // The gate is re-armed so later fetchBubbleData calls can run again.
                pendingFetch = true
            }
        }
    }

    fun readMissionBubble() {
        viewModelScope.launch(Dispatchers.IO) {
            // The use case is invoked directly, and its result is not checked.
            postReadMissionNotificationCase(UseCase.NoParams)
        }
    }

    fun readNormalBubbleNotification(info: NotificationBubbleInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the bubble's id is sent to mark it as read.
            postReadBubbleNotificationCase(
                PostReadBubbleNotificationUseCase.Params(
                    info.id
                )
            )
        }
    }

    /**
     * The bus, user and badge default to shared instances, so callers usually pass only the five
     * use cases.
     */
    class Factory(
            // UseCase
        private val getBubbleNotificationCase: GetBubbleNotificationUseCase,
        private val getMissionNotificationCase: GetMissionNotificationUseCase,
        private val postReadBubbleNotificationCase: PostReadBubbleNotificationUseCase,
        private val postReadMissionNotificationCase: PostReadMissionNotificationUseCase,
        private val getUserProfileBadgeCase: GetUserProfileBadgeUseCase,
            // Util
        private val channelBus: ChannelBus = ChannelBus.instance,
        private val norsatixUser: NorsaTixUser = NorsaTixUser,
        private val userBadge: UserBadge = UserBadge.instance
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a MainContainerViewModel is always returned, so callers
            // must request that class for the cast to hold.
            return MainContainerViewModel(
                getBubbleNotificationCase,
                getMissionNotificationCase,
                postReadBubbleNotificationCase,
                postReadMissionNotificationCase,
                getUserProfileBadgeCase,
                channelBus,
                norsatixUser,
                userBadge
            ) as T
        }

    }
}
