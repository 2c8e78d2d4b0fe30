package app.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.analytics.TrackingEventHandler
import app.core.handleError
import app.data.params.PageFetcher
import app.data.params.PageParams
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.notification.category.ListingType
import app.tracking.SendServerSideTrackingEventCase
import app.user.AppUser
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NotificationListViewModel(
    val category: ListingType,
    val getCategoryNotificationListCase: PageFetcher,
    val updateNotificationsSeenCase: PageFetcher,
    val sendNotificationReadCase: PageFetcher,
    val sendServerSideTrackingEventCase: SendServerSideTrackingEventCase,
    val entranceTrackingHandler: TrackingEventHandler,
    val appUser: AppUser,
    val analyticsManager: AnalyticsManager,
    val serverSideTrackingEventHandler: TrackingEventHandler
) : BaseViewModel() {
    /**
     * Each holder creates its LiveData on first access, so a screen that never observes one does
     * not create it.
     */
    val errorLiveDataHolder =
        lazy { MutableLiveData<SingleEvent<HttpError>>() }
    val loadingStateHolder =
        lazy { MutableLiveData<Boolean>() }
    val notificationListHolder =
        lazy { MutableLiveData<ListUpdate<NotificationItem>>() }
    val loadStateHolder =
        lazy { MutableLiveData<LoadMoreState>() }
    val seenStateHolder =
        lazy { MutableLiveData<ListUpdate<NotificationItem>>() }
    val readStateHolder =
        lazy { MutableLiveData<Boolean>() }
    val settingsHolder =
        lazy { MutableLiveData<Map<String, Boolean>>() }

    val trackingHolder =
        lazy { MutableLiveData<Any>() }
    val notifications = mutableListOf<NotificationItem>()
    /**
     * Stays 0 until loadFirstPage sets it to 1; after that it follows the server's nextPage, where
     * 0 means the end.
     */
    var page = 0

    /**
     * ORDER, DISCOUNT and PERSONALIZATION have fixed names; QA and any other type map to "qa".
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

    /**
     * Keeps the tracking handler's nickage in step with the user name until viewModelScope is
     * cancelled.
     */
    init {
        AppUser.userNameState.onEach {
            entranceTrackingHandler.nickage = it
        }.launchIn(viewModelScope)
    }


    /**
     * The page is reset to 1 before the request, so a failed reload still leaves paging at the
     * first page.
     */
    suspend fun loadFirstPage() {
        page = 1
        when (val result =
            getCategoryNotificationListCase.execute(PageParams(category, page))) {
            is Success -> NotificationListCallback(this, 1).invoke(result.value)
            is Failure -> handleError(result.error, getErrorLiveData())
        }
    }

    /**
     * Calling this creates the load state LiveData if it does not exist yet.
     */
    fun getLoadStateLiveData(): MutableLiveData<LoadMoreState> =
        loadStateHolder.value

    fun getErrorLiveData(): MutableLiveData<SingleEvent<HttpError>> =
        errorLiveDataHolder.value
}
