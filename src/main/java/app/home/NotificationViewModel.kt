package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.browsing.RepositoryFetch
import app.browsing.RepositoryUpdate
import app.bus.RefreshEvent
import app.event.EventFlows
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.HeartbeatEntity
import app.fetch.LoadedState
import app.fetch.ScreenState
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import app.fetch.StartStopObserver
import tw.com.norsatix.norsatix.base.Either.Success
import app.log.ErrorLogger
import app.mode.ShopMode
import push.PageType
import push.PageTypeParams
import app.queue.OneShotValue
import app.results.onSuccess
import app.shopping.GetMarketCategoryInfoUseCase
import app.user.UserSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.data.notification.CouponNotification

/**
 * Sends coupon notifications to the screen as OneShotValue pairs. Each pair is tagged MAMI_PASS
 * for the bubble source and MISSION for the mission source.
 */
class NotificationViewModel(
    private val getShoppingPanelsCase: GetMarketCategoryInfoUseCase,
    private val getUserSyllabusCase: RepositoryUpdate,
    private val getBubbleNotificationCase: RepositoryFetch,
    private val getMissionNotificationCase: RepositoryFetch,
    private val channelBus: EventFlows,
    private val norsaTixUser: UserSession
) : BaseViewModel() {
    private val pendingState = StartStopObserver {
        refresh()
        initialized = true
    }

    private val eventLiveData: MutableLiveData<ScreenState> by lazy {
        MutableLiveData()
    }

    private val itemsLiveData: MutableLiveData<ArrayList<ShopPanelItem<*>>> by lazy {
        MutableLiveData()
    }

    val notificationEventLiveData: MutableLiveData<OneShotValue<Pair<CouponNotification, ShopMode>>> by lazy {
        MutableLiveData()
    }

    // Properties
    private var initialized: Boolean = true
    private var loaded: Boolean = false

    private var cachedItems: ArrayList<ShopPanelItem<*>>? = null

    /**
     * Every RefreshEvent reruns refresh() for as long as viewModelScope lives. The mission
     * notification is fetched only once, here.
     */
    init {
        EventFlows.flowOf(RefreshEvent::class.java)
            .onEach {
                refresh()
            }.launchIn(viewModelScope)

        viewModelScope.launch {
            fetchMissionNotification()
        }
    }

    /**
     * Only a successful, non-null result is posted. A failure is dropped without logging, unlike
     * the mission fetch.
     */
    private suspend fun fetchBubbleNotification() {
        getBubbleNotificationCase.execute(NoParams).onSuccess {
            // Setting value needs the main thread. viewModelScope launches on the main dispatcher,
            // so this line runs there.
            if (it != null) notificationEventLiveData.value = OneShotValue(Pair(it, ShopMode.MAMI_PASS))
        }
    }

    private suspend fun fetchMissionNotification() {
        when (val result = getMissionNotificationCase.execute(PageTypeParams(PageType.EC))) {
            is Failure -> ErrorLogger.log(result.error, null)
            is Success -> {
                val notification = result.data
                // Shares the LiveData with the bubble path, so whichever posts last replaces the
                // other.
                if (notification != null) notificationEventLiveData.value = OneShotValue(Pair(notification, ShopMode.MISSION))
            }
        }
        // Set after either outcome, so it marks the attempt as finished, not that a notification
        // arrived.
        loaded = true
    }

    override fun refresh() {
        // The heartbeat is emitted first on every refresh, whether or not a cache exists.
        eventLiveData.value = HeartbeatEntity

        // With a cache, this replays it and reports LoadedState without fetching the bubble
        // notification again.
        if (cachedItems != null) {
            itemsLiveData.value = cachedItems
            eventLiveData.value = LoadedState
            return
        }

        viewModelScope.launch {
            fetchBubbleNotification()
        }
    }
}
