/*
 * Drives a paged notification tab. It fetches notifications through the list use case in pages of
 * LIMIT, keeps every loaded item in memory and sends changes to the UI as DiffResult values with
 * SET, ADD or UPDATE actions. Login events and login-status changes trigger a full reload, which
 * pendingReload defers until the LifecycleHandler reports the screen as active. Items the UI
 * reports as seen are gathered under a mutex, pushed through a buffered channel and debounced, so
 * one seen request covers a burst of reports. Clicks mark a notification read and turn its path or
 * URL into navigation or login events.
 */
package tw.com.norsatix.norsatix.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.TrackingHandler
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.LifecycleHandler
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.notification.Notification
import tw.com.norsatix.norsatix.event.login.LoginEvent
import tw.com.norsatix.norsatix.extension.copy
import tw.com.norsatix.norsatix.extension.isAbsent
import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.notification.usecase.GetNotificationListCase
import tw.com.norsatix.norsatix.notification.usecase.SendNotificationReadCase
import tw.com.norsatix.norsatix.notification.usecase.SendNotificationSeenCase
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.EventHolder
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.validation.AppUrls
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class TabNotificationViewModel(
    private val sendNotificationSeenCase: SendNotificationSeenCase,
    private val getNotificationListCase: GetNotificationListCase,
    private val sendNotificationReadCase: SendNotificationReadCase,
    private val trackingHandler: TrackingHandler,
    private val norsaTixUser: NorsaTixUser,
    private val analytics: Analytics,
    private val channelBus: ChannelBus
) : BaseViewModel() {

    /**
     * Supplies the view model's dependencies; the user, analytics and bus default to shared
     * instances when not given.
     */
    class ViewModelFactory(
        private val sendNotificationSeenCase: SendNotificationSeenCase,
        private val getNotificationListCase: GetNotificationListCase,
        private val sendNotificationReadCase: SendNotificationReadCase,
        private val trackingHandler: TrackingHandler,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val analytics: Analytics = Analytics.getInstance(),
        private val channelBus: ChannelBus = ChannelBus.instance,
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and returns a TabNotificationViewModel through an unchecked cast to
         * T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TabNotificationViewModel(sendNotificationSeenCase, getNotificationListCase, sendNotificationReadCase, trackingHandler, norsaTixUser, analytics, channelBus) as T
        }
    }
    private companion object {
        /**
         * Page size and the step of offset: successive pages start at 0, 40, 80 and so on.
         */
        private const val LIMIT = 40
    }

    val pageViewState by lazy { MutableLiveData<ViewState>() }

    val errorEvent by lazy { MutableLiveData<EventHolder.Event<Throwable>>() }

    val notificationList by lazy { MutableLiveData<DiffResult<Notification>>() }

    val loadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    val needLoginEvent by lazy { MutableLiveData<EventHolder.Event<Unit>>() }

    val openNotificationByUrlEvent by lazy { MutableLiveData<EventHolder.Event<String>>() }

    /**
     * Start index of the latest request; 0 marks the first page, which loadData treats as a
     * replacing load with a full-page error state.
     */
    private var offset = 0

    /**
     * Every item received since the last first-page load. publishNotifications replays it, and
     * clearing it forces a reload from the server.
     */
    private val loadedNotifications = mutableListOf<Notification>()

    /**
     * Ids the seen request has accepted; an id in this set is never queued again.
     */
    private val readNotificationIds = mutableSetOf<String>()

    /**
     * Ids queued but not yet confirmed. Both id sets are read and changed only while holding
     * mutex.
     */
    private val reportNotificationIds = mutableSetOf<String>()

    private val mutex = Mutex()

    /**
     * Carries snapshots of the pending id set to the debounced collector started in init.
     */
    private val reportNotificationIdChannel = Channel<Set<String>>(Channel.BUFFERED)

    /**
     * Set when a reload is requested while the screen is not started; cleared only after a page
     * loads successfully.
     */
    private var pendingReload = false

    /**
     * On becoming active with a reload pending, clearing the cache makes publishNotifications show
     * loading and fetch the first page.
     */
    val lifeCycleHandler = LifecycleHandler { isActive ->
        if (isActive && pendingReload) {
            loadedNotifications.clear()
            publishNotifications()
        }
    }

    init {
        trackingHandler.start(viewModelScope)
        viewModelScope.launch {
            // A login event reloads the list, or defers the reload until the screen is started.
            channelBus.observe(LoginEvent::class.java).collect {
                refreshListIfActive()
            }
        }
        viewModelScope.launch {
            // Login-status changes take the same reload path as login events.
            norsaTixUser.loginStatusFlow.collect {
                refreshListIfActive()
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Only the last snapshot in a 400 ms quiet period reaches the collector. Each snapshot
            // copies the whole pending set, so the last one holds every earlier id: reporting a, b
            // and c 100 ms apart sends {a, b, c} once, 400 ms after c.
            reportNotificationIdChannel.receiveAsFlow().debounce(400).collect { reportIdSet ->
                Logger.info("TabNotificationViewModel reportNotificationIdChannel set = $reportIdSet")
                sendReadNotification(reportIdSet)
            }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // The request runs on IO; the result is folded back on the launching dispatcher, where
            // the LiveData values are set directly.
            val either = withContext(Dispatchers.IO) {
                getNotificationListCase.executeForResult(GetNotificationListCase.GetNotificationListParams(offset, LIMIT))
            }
            either.fold({
                    // Only a first-page failure replaces the page with an error state. A failed
                    // later page emits errorEvent and steps the offset back so it is requested again.
                    if (offset == 0) {
                        pageViewState.value = ViewState.Error(it)
                    } else {
                        // Example: loadNextPage moved offset from 40 to 80; on failure it returns
                        // to 40, so the next loadNextPage asks for 80 again.
                        offset -= LIMIT
                    }
                    errorEvent.value = EventHolder.Event(it)
                }) {
                    // A first-page load replaces the shown list; any later page is appended.
                    val diffAction = if (offset == 0) DiffAction.SET else DiffAction.ADD
                    if (diffAction == DiffAction.SET) {
                        loadedNotifications.clear()
                    }
                    val notifications = it.notificationList
                    // An empty page marks the end of the list; an empty first page also clears
                    // the displayed list.
                    if (notifications.isEmpty()) {
                        if (diffAction == DiffAction.SET) {
                            notificationList.value = DiffResult(diffAction, notifications)
                        }
                        loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                    } else {
                        loadedNotifications.addAll(notifications)
                        notificationList.value = DiffResult(diffAction, notifications)
                        loadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                    }
                    pageViewState.value = ViewState.Content
                    // Any reload deferred while the screen was inactive is satisfied by this load.
                    pendingReload = false
                }
        }
    }

    private fun refreshListIfActive() {
        // Reloads at once when started; otherwise only marks the reload so LifecycleHandler can
        // run it later.
        if (lifeCycleHandler.isStarted) {
            loadedNotifications.clear()
            publishNotifications()
        } else {
            pendingReload = true
        }
    }

    private fun sendNotificationRead(notification: Notification) {
        if (norsaTixUser.isLoggedOut) return
        // On success the item is marked read in place and emitted alone as an UPDATE, so only that
        // row changes.
        viewModelScope.launch {
            val either = withContext(Dispatchers.IO) {
                sendNotificationReadCase.executeForResult(SendNotificationReadCase.SendNotificationReadParams(notification.notificationId!!))
            }
            either.onRight {
                    notification.setRead(true)
                    notificationList.value = DiffResult(DiffAction.UPDATE, listOf(notification))
                }
        }
    }

    private fun sendReadNotification(set: Set<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // On failure the ids stay in reportNotificationIds, so they are not queued on their
            // own again. They are resent only inside the snapshot taken when a new id is queued.
            val result = sendNotificationSeenCase.executeForResult(SendNotificationSeenCase.SendNotificationSeenParams(set))
            when (result) {
                is Either.Failure<*> -> Logger.error(result.error)
                is Either.Success<*> -> {
                    Logger.info("TabNotificationViewModel sendReadNotification success")
                    // Moves the confirmed ids from pending to read under the lock that
                    // addNotificationToReportQueue also takes.
                    mutex.withLock {
                        readNotificationIds.addAll(set)
                        reportNotificationIds.removeAll(set)
                    }
                }
            }
        }
    }

    private fun addNotificationToReportQueue(notification: Notification) {
        viewModelScope.launch(Dispatchers.IO) {
            val notificationId = notification.notificationId
            mutex.withLock {
                // An id already confirmed or already pending is dropped, so repeated reports of
                // one item add nothing.
                if (readNotificationIds.isAbsent(notificationId) && reportNotificationIds.isAbsent(notificationId)) {
                    reportNotificationIds.add(notificationId)
                    // The copy is sent while the lock is held, so later changes to the pending set
                    // do not alter a snapshot already sent.
                    reportNotificationIdChannel.send(reportNotificationIds.copy())
                }
            }
        }
    }

    fun loadNextPage() {
        // The offset advances before the load; loadData steps it back if the page fails.
        offset += LIMIT
        loadData()
    }

    fun publishNotifications() {
        // A non-empty cache is replayed as one ADD of all loaded items without a request; an empty
        // cache shows loading and fetches the first page.
        if (loadedNotifications.isNotEmpty()) {
            notificationList.value = DiffResult(DiffAction.ADD, loadedNotifications)
        } else {
            pageViewState.value = ViewState.Loading
            refresh()
        }
    }

    fun reportNotification(notification: Notification) {
        // Logged-out users report nothing as seen.
        if (norsaTixUser.isLoggedOut) return
        addNotificationToReportQueue(notification)
    }

    fun refresh() {
        offset = 0
        loadData()
    }

    fun onNotificationClick(notification: Notification) {
        if (NorsaTixUser.isLoggedIn) sendNotificationRead(notification)
        // A path takes precedence over the URL and is opened relative to the app's base URL.
        if (notification.path.isNotNullOrEmpty()) {
            openNotificationByUrlEvent.value = EventHolder.Event("${AppUrls.baseUrl}${notification.path}")
            analytics.trackEventWithProperties("Clicking In-App Notification", mapOf("key.analytics.uri" to notification.path))
        } else if (notification.url.isNotNullOrEmpty()) {
            trackingHandler.trackUrl(notification.url)
            analytics.trackEventWithProperties("Clicking In-App Notification", mapOf("key.analytics.uri" to notification.url))
            // A URL containing both checked substrings raises needLoginEvent instead of being
            // opened.
            if (notification.url.contains("/site/login") && notification.url.contains("exampleshop")) {
                needLoginEvent.value = EventHolder.Event(Unit)
            } else {
                openNotificationByUrlEvent.value = EventHolder.Event(notification.url)
            }
        }
    }

    fun retry() {
        // Unlike a bare refresh, retry first switches the page to the loading state.
        pageViewState.value = ViewState.Loading
        refresh()
    }

}
