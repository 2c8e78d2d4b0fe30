/*
 * Coordinates the main screen's startup and background work. It reacts to login changes, binds a
 * LINE id once a user is signed in, resends stored purchase tracking, compares the installed and
 * stored version codes, and turns launch actions into navigation. The constructor starts the
 * tracking handler and two flow collectors, then sends pending purchase events. The screen calls
 * the public methods, which mostly start use cases on Dispatchers.IO inside viewModelScope, so the
 * work is cancelled with the ViewModel. Results reach the screen through four LiveData event
 * fields, or go out to other components through channelBus posts.
 */
package tw.com.norsatix.norsatix.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import tw.com.norsatix.norsatix.abtesting.AbTesting
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.TrackingHandler
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.usecase.cart.CartCountUseCase
import tw.com.norsatix.norsatix.core.usecase.tracking.GetAllTrackingPaymentCase
import tw.com.norsatix.norsatix.core.usecase.tracking.SendNeedRetryServerSideTrackingCase
import tw.com.norsatix.norsatix.core.usecase.tracking.SendPurchaseEventCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteExpiredBrowsingHistoryCase
import tw.com.norsatix.norsatix.core.usecase.user.GetLineMemberBindingCase
import tw.com.norsatix.norsatix.core.usecase.user.GetUserNotifyMeCase
import tw.com.norsatix.norsatix.core.usecase.user.SendReadPushNotificationCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.data.main.LaunchAction
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.ClearGroupBuyItemCase
import tw.com.norsatix.norsatix.event.LogoutEvent
import tw.com.norsatix.norsatix.event.line.LineTokenEvent
import tw.com.norsatix.norsatix.event.user.NeedCheckEvent
import tw.com.norsatix.norsatix.extension.appVersionCode
import tw.com.norsatix.norsatix.extension.getOrNull
import tw.com.norsatix.norsatix.fcm.FcmManager
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.EventHolder
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.RemoteConfigManager
import tw.com.norsatix.norsatix.util.SharePreferenceManager
import tw.com.norsatix.norsatix.validation.AppUrls

class MainViewModel(
    private val getCartCountCase: CartCountUseCase,
    private val getUserNotifyMeCase: GetUserNotifyMeCase,
    private val getLineMemberBindingCase: GetLineMemberBindingCase,
    private val getAllTrackingPaymentCase: GetAllTrackingPaymentCase,
    private val sendPurchaseEventCase: SendPurchaseEventCase,
    private val sendNeedRetryServerSideTrackingCase: SendNeedRetryServerSideTrackingCase,
    private val sendReadPushNotificationCase: SendReadPushNotificationCase,
    private val clearGroupBuyItemCase: ClearGroupBuyItemCase,
    private val deleteExpiredBrowsingHistoryCase: DeleteExpiredBrowsingHistoryCase,
    private val trackingHandler: TrackingHandler,
    abTesting: AbTesting,
    private val analytics: Analytics,
    private val norsatixUser: NorsaTixUser,
    private val sharePreferenceManager: SharePreferenceManager,
    private val channelBus: ChannelBus,
    private val fcmManager: FcmManager,
    private val application: Application,
    private val remoteConfigManager: RemoteConfigManager
) : BaseViewModel() {

    /**
     * Passes its stored dependencies straight into a new MainViewModel, in the same order as the
     * constructor.
     */
    class ViewModelFactory(
        private val getCartCountCase: CartCountUseCase,
        private val getUserNotifyMeCase: GetUserNotifyMeCase,
        private val getLineMemberBindingCase: GetLineMemberBindingCase,
        private val getAllTrackingPaymentCase: GetAllTrackingPaymentCase,
        private val sendPurchaseEventCase: SendPurchaseEventCase,
        private val sendNeedRetryServerSideTrackingCase: SendNeedRetryServerSideTrackingCase,
        private val sendReadPushNotificationCase: SendReadPushNotificationCase,
        private val clearGroupBuyItemCase: ClearGroupBuyItemCase,
        private val deleteExpiredBrowsingHistoryCase: DeleteExpiredBrowsingHistoryCase,
        private val trackingHandler: TrackingHandler,
        private val abTesting: AbTesting,
        private val analytics: Analytics,
        private val norsatixUser: NorsaTixUser,
        private val sharePreferenceManager: SharePreferenceManager,
        private val channelBus: ChannelBus,
        private val fcmManager: FcmManager,
        private val application: Application,
        private val remoteConfigManager: RemoteConfigManager
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Always builds a MainViewModel, whatever modelClass asks for, and casts it to T without
         * checking.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainViewModel(
                getCartCountCase,
                getUserNotifyMeCase,
                getLineMemberBindingCase,
                getAllTrackingPaymentCase,
                sendPurchaseEventCase,
                sendNeedRetryServerSideTrackingCase,
                sendReadPushNotificationCase,
                clearGroupBuyItemCase,
                deleteExpiredBrowsingHistoryCase,
                trackingHandler,
                abTesting,
                analytics,
                norsatixUser,
                sharePreferenceManager,
                channelBus,
                fcmManager,
                application,
                remoteConfigManager
            ) as T
        }
    }

    /**
     * Set only by checkActionObj, for a launch that comes from a Zendesk push and not from a deep
     * link.
     */
    val showOnlineServiceEvent: MutableLiveData<EventHolder.Event<Unit>> by lazy {
        MutableLiveData<EventHolder.Event<Unit>>()
    }

    /**
     * Carries the actionUrl of a launch action, so the screen can open the page it points to.
     */
    val navigationPageEvent: MutableLiveData<EventHolder.Event<String>> by lazy {
        MutableLiveData<EventHolder.Event<String>>()
    }

    /**
     * Set when the installed version code is higher than a non-zero stored one.
     */
    val showUpgradeSuccessEvent: MutableLiveData<EventHolder.Event<Unit>> by lazy {
        MutableLiveData<EventHolder.Event<Unit>>()
    }

    /**
     * Carries the update message from remote config when a newer version exists and the dialog is
     * allowed today.
     */
    val showUpdateAvailableEvent: MutableLiveData<EventHolder.Event<String>> by lazy {
        MutableLiveData<EventHolder.Event<String>>()
    }

    init {
        // Started before the collectors below, so resetTracking and trackUrl act on a handler that
        // is already running.
        trackingHandler.start(viewModelScope)

        viewModelScope.launch {
            // Every LineTokenEvent on the bus goes through the same login check as ids that come
            // from launch actions.
            channelBus.observe(LineTokenEvent::class.java)
                .collect {
                    Logger.log("id = ${it.token}")
                    recordOrReportLineToken(it.token)
                }
        }

        viewModelScope.launch {
            // Runs on every emission of true, not just the first, so each fresh login refreshes
            // the notify list, tracking and cart count again.
            norsatixUser.loginStatusFlow.collect {
                if (it) {
                    updateNotifyList()
                    resetTracking()
                    updateCartCount()
                }
            }
        }

        this.checkTrackingPayment()
    }

    /**
     * When logged in, the id is reported right away on IO. Otherwise it is stored and reported by
     * a coroutine that waits for the first true login status.
     */
    private fun recordOrReportLineToken(cdpUnitId: String) {
        if (NorsaTixUser.isLoggedIn) {
            viewModelScope.launch(Dispatchers.IO) {
                reportLineToken(cdpUnitId)
            }
        } else {
            // Not logged in yet: keep the id and report it after the first successful login
            sharePreferenceManager.saveLineToken(cdpUnitId)
            // take(1) ends this collector after one report. Each logged-out call starts its own
            // waiting coroutine, so two calls before login send two reports.
            viewModelScope.launch() {
                norsatixUser.loginStatusFlow
                    .filter { it == true }
                    .take(1)
                    .collect {
                        reportLineToken(cdpUnitId)
                    }
            }
        }
    }

    /**
     * If the use case returns a failure, getOrNull gives null, orEmpty turns it into an empty
     * list, and nothing is sent.
     */
    private fun checkTrackingPayment() {
        viewModelScope.launch(Dispatchers.Default) {
            val map = getAllTrackingPaymentCase.executeForResult(UseCase.NoParams)
            for (value in map.getOrNull().orEmpty()) {
                // Each stored payment gets its own IO child coroutine, so one slow or failing send
                // does not hold up the others.
                launch(Dispatchers.IO) {
                    sendPurchaseEventCase.execute(SendPurchaseEventCase.PurchaseEventParams(value.paymentId, value.utmUrl))
                }
            }
        }
    }

    fun resetTracking() {
        trackingHandler.reset()
    }

    fun sendNeedRetryServerSideTracking() {
        viewModelScope.launch(Dispatchers.IO) {
            sendNeedRetryServerSideTrackingCase.execute(UseCase.NoParams)
        }
    }

    /**
     * Skips everything on the first launch, and the stored version code is not written then.
     * Example: installed 120 and stored 115 shows the upgrade event. Stored 0, meaning no value is
     * recorded yet, posts NeedCheckEvent. Installed 120 and stored 120 asks remote config for a
     * newer version.
     */
    fun handleVersionChange() {
        if (SharedPrefWrapper.getIsAppFirstLaunch()) {
            return
        }
        val currentVersionCode = application.appVersionCode()
        val lastVersionCode = SharedPrefWrapper.getLastVersionCode()
        if (currentVersionCode > lastVersionCode) {
            if (lastVersionCode != 0) {
                showUpgradeSuccessEvent.value = EventHolder.Event(Unit)
            } else {
                channelBus.post(NeedCheckEvent())
            }
        } else {
            checkUpdateAvailable(currentVersionCode)
        }
        // Written on every call that gets past the first-launch check, so the next launch compares
        // against this version.
        SharedPrefWrapper.setLastVersionCode(currentVersionCode.toInt())
    }

    /**
     * Reads remote config on IO and stores the newest code and the availability flag, then
     * switches to Main because LiveData.value may only be set on the main thread.
     */
    private fun checkUpdateAvailable(currentVersion: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val newestVersionCode = remoteConfigManager.getLongConfig(RemoteConfigManager.Key.LATEST_VERSION)
            val isShowUpdateDialog = remoteConfigManager.getBooleanConfig(RemoteConfigManager.Key.IS_SHOW_UPGRADE_DIALOG)
            // Example: a remote value of 125 against an installed 120 counts as an update being
            // available.
            val isAppUpdateAvailable = newestVersionCode > currentVersion
            val updateMessage = remoteConfigManager.getStringConfig(RemoteConfigManager.Key.UPDATE_MSG)
            SharedPrefWrapper.setNewestVersionCode(newestVersionCode.toInt())
            SharedPrefWrapper.setUpdateAvailable(isAppUpdateAvailable)
            withContext(Dispatchers.Main) {
                if (isAppUpdateAvailable) {
                    // A logout is posted whenever an update exists, before the choice between the
                    // dialog and NeedCheckEvent.
                    channelBus.post(LogoutEvent())
                    if (isShowUpdateDialog && SharedPrefWrapper.isAbleToShowUpgradeDialogToday()) {
                        showUpdateAvailableEvent.value = EventHolder.Event(updateMessage)
                    } else {
                        channelBus.post(NeedCheckEvent())
                    }

                } else {
                    channelBus.post(NeedCheckEvent())
                }
            }
        }
    }


    /**
     * Returns the Job so a caller can wait for the cart count refresh to finish.
     */
    fun updateCartCount(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getCartCountCase.execute(UseCase.NoParams)
        }
    }

    fun updateNotifyList(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Login is checked inside the coroutine, so a caller that is not logged in gets a Job
            // that finishes without fetching.
            if (norsatixUser.isLoggedIn) {
                getUserNotifyMeCase.execute(UseCase.NoParams)
            }
        }
    }

    /**
     * Checks the login state again, because the waiting coroutine and outside callers can arrive
     * here at any time. The binding call runs before onLineBound records the result.
     */
    internal suspend fun reportLineToken(cdpUnitId: String) {
        if (NorsaTixUser.isLoggedIn) {
            withContext(Dispatchers.IO) {
                getLineMemberBindingCase.execute(GetLineMemberBindingCase.LineMemberBindingParams(cdpUnitId))
                sharePreferenceManager.onLineBound()
            }

        }
    }

    fun checkActionObj(launchAction: LaunchAction) {
        // Deep-link launches skip the notification handling but still go through the actionObj
        // step below.
        if (launchAction.isFromDeepLink.not()) {
            if ((launchAction.isFromNotification || launchAction.isFromZendeskPush)) {
                if (launchAction.isFromNotification) {
                    viewModelScope.launch(Dispatchers.IO) {
                        sendReadPushNotificationCase.execute(
                            SendReadPushNotificationCase.ReadNotificationParams(
                                launchAction.notificationId!!
                            )
                        )
                    }
                    launchAction.actionObj?.let { actionObj ->
                        val eventMap = mapOf<String, Any>("key.analytics.uri" to actionObj.actionUrl)
                        analytics.trackEventWithProperties(event = "Clicking System Notification", properties = eventMap)
                    }
                } else {
                    showOnlineServiceEvent.value = EventHolder.Event(Unit)
                }
            }
        }

        // A cdp_unit_id parameter in the action is sent through the same LINE id path as bus
        // events, before navigation starts.
        launchAction.actionObj?.let {
            val lineToken = it.params["cdp_unit_id"] as String?
            lineToken?.let {
                recordOrReportLineToken(it)
            }

            val url = it.actionUrl
            navigationPageEvent.value = EventHolder.Event(url)
            trackingHandler.trackUrl(url)
        } ?: run {
            viewModelScope.launch(Dispatchers.IO) {
                clearGroupBuyItemCase.execute(UseCase.NoParams)
            }
        }
    }

    /**
     * Sends a stored id back through recordOrReportLineToken. If the user is still logged out, it
     * is saved again and waits for login once more.
     */
    fun recordPendingLineToken() {
        sharePreferenceManager.getLineToken()?.let {
            if (it.isNotEmpty()) {
                recordOrReportLineToken(it)
            }
        }
    }

    /**
     * Points AppUrls at a stored development domain when one is set, and leaves the base URL as it
     * is otherwise.
     */
    fun applyDevDomain() {
        if (SharedPrefWrapper.getDevDomain() != null) {
            AppUrls.baseUrl = SharedPrefWrapper.getDevDomain()
        }
    }

    fun checkTokenState() {
        viewModelScope.launch(Dispatchers.IO) {
            fcmManager.reportTokenIfNeeded()
        }
    }

    fun deleteExpiredBrowsingHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // The cutoff is three calendar months before now, in epoch milliseconds, and the use
            // case receives it as the expiration timestamp.
            val expirationTimestamp = OffsetDateTime.now().minusMonths(3).toInstant().toEpochMilli()
            deleteExpiredBrowsingHistoryCase
                .execute(
                    DeleteExpiredBrowsingHistoryCase.DeleteExpiredBrowsingHistoryParams(
                        expirationTimestamp
                    )
                )
        }
    }

    fun doNothing() {

    }
}
