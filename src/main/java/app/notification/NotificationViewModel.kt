package app.notification

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.actions.AppPreferences
import app.browsing.RepositoryFetch
import app.callback.DispatchLambda
import app.data.params.PageFetcher
import app.data.params.PageParams
import app.data.params.SeenParams
import app.event.EventFlows
import app.fetch.BaseViewModel
import app.fetch.StartStopObserver
import app.notification.category.ListingType
import app.notification.category.NotificationDotEvent
import app.queue.OneShotValue
import app.user.UserSession
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.notification.NotificationListApiResult
import tw.com.norsatix.norsatix.data.notification.NotificationUnseen

/**
 * State of the notification tab: the first page of every category, the unseen counts, the
 * selected tab and the prompts that ask the member to allow notifications. Shared by the tab and
 * its category pages.
 */
class NotificationViewModel(
    @JvmField val categoryListCase: PageFetcher,
    @JvmField val notificationsSeenCase: PageFetcher,
    @JvmField val notificationSettingCase: RepositoryFetch,
    @JvmField val notificationManager: NotificationManagerCompat,
    @JvmField val application: Application,
    @JvmField val userSession: UserSession,
    @JvmField val sharePreferenceManager: AppPreferences,
    @JvmField val channelBus: EventFlows
) : BaseViewModel() {

    // Consumed by the first start of the observer below, which then reloads the tab.
    @JvmField
    var promptPending: Boolean = true

    @JvmField
    var qaPushEnabled: Boolean = true

    @JvmField
    var shoppingPushEnabled: Boolean = true

    @JvmField
    var selectedTab: Int = 0

    // Follows the tab's view: DispatchLambda kind 16 reloads on start.
    @JvmField
    val lifecycleObserver = StartStopObserver(DispatchLambda(16, this))

    @JvmField
    val refreshTrigger = i0_2<Unit>()

    // First-page result of every category, keyed by its path segment.
    @JvmField
    val categoryList = i0_2<Map<String, Either<Exception, Any?>>>()

    @JvmField
    val unseenCount = i0_2<NotificationUnseen>()

    @JvmField
    val selectTabEvent = i0_2<OneShotValue<Int>>()

    @JvmField
    val promptState = i0_2<Pair<NotificationPromptType?, String>>()

    @JvmField
    val qaPrompt = i0_2<Pair<NotificationPromptType?, String>>()

    @JvmField
    val shoppingPrompt = i0_2<Pair<NotificationPromptType?, String>>()

    @JvmField
    val authBannerClickEvent = i0_2<OneShotValue<Unit>>()

    @JvmField
    val notificationEvent = i0_2<OneShotValue<Unit>>()

    @JvmField
    val primaryEvent = i0_2<OneShotValue<Unit>>()

    @JvmField
    val secondaryEvent = i0_2<OneShotValue<Unit>>()

    init {
        // A push that arrives reloads the counts, so the tab's dot follows it.
        EventFlows.flowOf(NotificationDotEvent::class.java).onEach { loadState() }.launchIn(viewModelScope)
    }

    fun selectTab(index: Int) {
        selectedTab = index
        updatePromptState()
    }

    /**
     * Marks the selected category as seen on the server.
     */
    fun updateSeenCase() {
        val type = ListingType.entries[selectedTab]
        viewModelScope.launch {
            notificationsSeenCase.sendAsync(SeenParams(type))
        }
    }

    /**
     * Loads the first page of every category at once and posts them together, with the unseen
     * counts of the first page that arrived.
     */
    fun loadState() {
        viewModelScope.launch {
            val results = ListingType.entries.map { type ->
                async {
                    type.pathSegment to categoryListCase.execute<PageParams, Any?>(PageParams(type, 1))
                }
            }.awaitAll()
            categoryList.value = results.toMap()
            val unseen = results.firstNotNullOfOrNull { (_, result) ->
                ((result as? Either.Success<*>)?.value as? NotificationListApiResult)?.meta?.unseen
            }
            if (unseen != null) {
                unseenCount.value = unseen
                // The member's unread total drives the notification tab's badge.
                UserSession.setUnreadCount(listOf(unseen.discount, unseen.personalization, unseen.order, unseen.qa).sumOf { it ?: 0 })
            }
        }
    }

    fun updateShoppingPrompt() {
        shoppingPrompt.value = prompt(shoppingPushEnabled, KEY_PROMPT_SHOW_TIME)
        updatePromptState()
    }

    fun updateQaPrompt() {
        qaPrompt.value = prompt(qaPushEnabled, KEY_QA_PROMPT_SHOW_TIME)
        updatePromptState()
    }

    /**
     * Hides the shopping prompt for seven days.
     */
    fun postponeNotificationPrompt() {
        val showTime = System.currentTimeMillis() + POSTPONE_MILLIS
        sharePreferenceManager.putLong2(KEY_PROMPT_SHOW_TIME, showTime)
        shoppingPrompt.value = Pair(null, "")
        updatePromptState()
    }

    /**
     * PRIMARY when the system blocks the app's notifications, SECONDARY when the push setting is
     * off, none while the prompt is postponed or nothing is blocked.
     */
    private fun prompt(pushEnabled: Boolean, showTimeKey: String): Pair<NotificationPromptType?, String> {
        if (System.currentTimeMillis() < sharePreferenceManager.getLong2(showTimeKey, 0L)) {
            return Pair(null, "")
        }
        if (!notificationManager.areNotificationsEnabled()) {
            return Pair(
                NotificationPromptType.PRIMARY,
                application.getString(R.string.notification_prompt_system)
            )
        }
        if (!pushEnabled) {
            return Pair(
                NotificationPromptType.SECONDARY,
                application.getString(R.string.notification_prompt_push)
            )
        }
        return Pair(null, "")
    }

    // The tab's own prompt follows the selected category.
    private fun updatePromptState() {
        val source = if (selectedTab == ListingType.QA.ordinal) qaPrompt else shoppingPrompt
        val value = source.value ?: return
        promptState.value = value
    }

    companion object {
        private const val KEY_PROMPT_SHOW_TIME = "notification_prompt_show_time"
        private const val KEY_QA_PROMPT_SHOW_TIME = "qa_notification_prompt_show_time"
        private const val POSTPONE_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}
