/*
 * Holds the state of one notification category's list screen: the category, a page cursor, the
 * items loaded so far, and lazily created holders that the screen observes for updates, load
 * state, errors and one-shot events. loadFirstPage resets the cursor to 1 and fetches that page,
 * passing a success to CategoryResultHandler and a failure to ErrorHandler. Later pages are
 * fetched from outside this class, which reads and advances page and appends to notifications, so
 * those fields are shared mutable state. A flow collector started at construction copies the user
 * name into the entrance tracker for as long as viewModelScope lives.
 */
package app.notification

import analytics2.AnalyticsTracker
import analytics2.SessionTracker
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.errors.ErrorHandler
import app.data.params.PageFetcher
import app.data.params.PageParams
import app.fetch.BaseViewModel
import app.fetch.ResultBase
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdate
import listupdate.LoadMoreState
import listupdate.PositionedListUpdate
import app.notification.category.ListingType
import app.queue.OneShotValue
import app.tracking.TrackingPaymentAction
import app.user.UserSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NotificationListViewModel(
    @JvmField val categoryKey: String,
    @JvmField val getCategoryNotificationListCase: PageFetcher,
    @JvmField val updateNotificationsSeenCase: PageFetcher,
    @JvmField val sendNotificationReadCase: PageFetcher,
    @JvmField val sendServerSideTrackingEventCase: TrackingPaymentAction,
    @JvmField val entranceTrackingHandler: SessionTracker,
    @JvmField val norsaTixUser: UserSession,
    @JvmField val analyticsManager: AnalyticsTracker,
    @JvmField val serverSideTrackingEventHandler: SessionTracker
) : BaseViewModel() {
    // The factory hands over the category's key; an unknown key throws here.
    @JvmField
    val category: ListingType = ListingType.values().first { it.key == categoryKey }

    /**
     * Each holder is created on its first access through value, so the getters below and direct
     * reads get the same instance within one view model.
     */
    @JvmField
    val errorLiveDataHolder =
        lazy { i0_2<ResultBase>() }
    @JvmField
    val loadingStateHolder =
        lazy { i0_2<Boolean>() }
    @JvmField
    val notificationListHolder =
        lazy { i0_2<ListUpdate>() }
    @JvmField
    val loadStateHolder =
        lazy { i0_2<LoadMoreState>() }
    @JvmField
    val seenStateHolder =
        lazy { i0_2<ListUpdate>() }
    @JvmField
    val readStateHolder =
        lazy { i0_2<OneShotValue<PositionedListUpdate>>() }
    // URLs to open, one event each.
    @JvmField
    val settingsHolder =
        lazy { i0_2<OneShotValue<String>>() }

    @JvmField
    val trackingHolder =
        lazy { i0_2<Any>() }
    @JvmField
    val notifications = mutableListOf<Any?>()
    @JvmField
    var page = 0

    /**
     * Maps the three named categories to their tracking labels; QA and any other category fall
     * through to the qa label.
     */
    val categoryTypeLogicParam = when (category) {
        ListingType.ORDER -> "Order_Notification"
        ListingType.DISCOUNT -> "Discount_Information"
        ListingType.PERSONALIZATION -> "Personal_Good_News"
        else -> {
            val qa = "qa"
            qa
        }
    }

    init {
        UserSession.userNameState.onEach {
            entranceTrackingHandler.nickage = it as String?
        }.launchIn(viewModelScope)
    }


    suspend fun loadFirstPage() {
        // The cursor is reset before the fetch, so a failed reload still leaves page at 1 rather
        // than at an older page.
        page = 1
        when (val result =
            getCategoryNotificationListCase.execute<PageParams, Any?>(PageParams(category, page))) {
            is Success<*> -> CategoryResultHandler(this, 0).invoke(result.value)
            is Failure<*> -> ErrorHandler.handleError(result.error as Throwable, getErrorLiveData())
        }
    }

    fun getLoadStateLiveData(): i0_2<LoadMoreState> =
        loadStateHolder.value

    fun getErrorLiveData(): i0_2<ResultBase> =
        errorLiveDataHolder.value
}
