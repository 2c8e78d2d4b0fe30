/*
 * Drives a home screen's shopping panels and coupon notifications from use cases. Panel loads
 * start in refresh, which runs when pendingState receives true and on each RefreshEvent from
 * EventFlows. A non-null cachedItems is replayed instead of loading again. The init block also
 * fetches the mission notification once in viewModelScope, and loaded turns true after either a
 * Success or a Failure comes back.
 */
package app.home

import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.browsing.RepositoryFetch
import app.browsing.RepositoryUpdate
import app.cart.events.RefreshEvent
import app.event.EventFlows
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.EmptyPayload
import app.fetch.LoadedState
import app.fetch.ResultBase
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import app.fetch.StartStopObserver
import tw.com.norsatix.norsatix.base.Either.Success
import logging.ErrorLogger
import app.mode.ShopMode
import push.PageType
import push.PageTypeParams
import app.queue.OneShotValue
import usecase.GetMarketCategoryInfoUseCase
import app.user.UserSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.data.notification.CouponNotification
import tw.com.norsatix.norsatix.data.shopping.ShoppingPanel

/**
 * Sends coupon notifications to the screen as OneShotValue pairs. Each pair is tagged NORMAL
 * for the bubble source and MISSION for the mission source.
 */
class NotificationViewModel(
    val shoppingPanelsCase: GetMarketCategoryInfoUseCase,
    val userSyllabusCase: RepositoryUpdate,
    private val getBubbleNotificationCase: RepositoryFetch,
    private val getMissionNotificationCase: RepositoryFetch,
    val channelBus: EventFlows,
    val userSession: UserSession
) : BaseViewModel() {
    /**
     * Only a started value equal to true runs refresh; false, null or any other value is ignored.
     * Since refresh may only launch a coroutine, initialized is set before the panels have loaded.
     */
    val pendingState = StartStopObserver { started: Any? ->
        if (started == true) {
            refresh()
            initialized = true
        }
    }

    /**
     * Created on first access. Refresh posts EmptyPayload here first, then LoadedState right after
     * when it replays a cache.
     */
    val eventLiveData: i0_2<ResultBase> by lazy {
        i0_2()
    }

    val itemsLiveData: i0_2<ArrayList<ShoppingPanel>> by lazy {
        i0_2()
    }

    val notificationLiveData: i0_2<OneShotValue<Pair<CouponNotification, ShopMode>>> by lazy {
        i0_2()
    }

    // Properties
    var initialized: Boolean = true
    var loaded: Boolean = false

    /**
     * Null means nothing is cached, so refresh launches a load; once set, refresh replays it
     * instead of fetching again.
     */
    var cachedItems: ArrayList<ShoppingPanel>? = null

    /**
     * The RefreshEvent collection lives as long as viewModelScope, so each event sent after
     * construction triggers refresh.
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
     * Posts only a Success with non-null data; a Failure or null data is dropped without logging,
     * unlike in fetchMissionNotification.
     */
    suspend fun fetchBubbleNotification() {
        val result = getBubbleNotificationCase.execute<NoParams, CouponNotification?>(NoParams)
        if (result is Success) {
            val it = result.data
            if (it != null) notificationLiveData.value = OneShotValue(Pair(it, ShopMode.NORMAL))
        }
    }

    suspend fun fetchMissionNotification() {
        // Requests the EC page type. A Failure is logged, and a Success with null data posts
        // nothing.
        when (val result = getMissionNotificationCase.execute<PageTypeParams, CouponNotification?>(PageTypeParams(PageType.EC))) {
            is Failure -> ErrorLogger.log(result.error, null)
            is Success -> {
                val notification = result.data
                if (notification != null) notificationLiveData.value = OneShotValue(Pair(notification, ShopMode.MISSION))
            }
        }
        // Set after both branches, so it marks that the mission request came back, not that a
        // notification arrived.
        loaded = true
    }

    fun refresh() {
        // Posted first so observers see a reset before either the cached replay or the launched
        // load.
        eventLiveData.value = EmptyPayload

        // With a cache, this replays it and reports LoadedState without loading the panels again.
        if (cachedItems != null) {
            itemsLiveData.value = cachedItems
            eventLiveData.value = LoadedState
            return
        }

        // Without a cache the panels are loaded; ShoppingPanelAction kind 2 fills the cache.
        viewModelScope.launch {
            // The load runs in viewModelScope, so refresh returns before it finishes.
            ShoppingCoroutine(this@NotificationViewModel, 1).run()
        }
    }
}
