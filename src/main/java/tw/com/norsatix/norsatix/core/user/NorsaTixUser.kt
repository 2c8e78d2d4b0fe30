/*
 * Holds the signed-in user's session state for the whole process: the persisted user id that
 * decides login status, an unseen count and a baby list, each available both as a current value
 * and as a flow. Writing userId persists it and offers the new login status to a broadcast
 * channel, and each loginStatusFlow collector subscribes to that channel separately. Logout keeps
 * the departing id, resets the id to "0", clears tokens and sends a Logout analytics event. It
 * then wipes local data through background coroutines and synchronous cleanup calls, signs out of
 * the social providers and posts a sticky logout event.
 */
package tw.com.norsatix.norsatix.core.user

import android.webkit.CookieManager
import com.amplitude.api.Amplitude
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.usecase.user.UserDataCleanUseCase
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.baby.domain.usecase.DeleteAllBabyCase
import tw.com.norsatix.norsatix.domain.usecase.cleanup.ResetDataUseCase
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCart
import tw.com.norsatix.norsatix.event.ClearCacheEvent
import tw.com.norsatix.norsatix.event.user.UserLogoutEvent
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.fcm.FcmManager
import tw.com.norsatix.norsatix.notification.LocalNotificationManager
import tw.com.norsatix.norsatix.util.login.FacebookManager
import tw.com.norsatix.norsatix.util.login.GoogleLoginManager
import tw.com.norsatix.norsatix.util.SharePreferenceManager

object NorsaTixUser {
    /**
     * Read from preferences when the object is first touched; the setter writes through to
     * preferences and offers the new status with trySend, which never suspends and whose result is
     * ignored.
     */
    var userId: String = SharePreferenceManager.getNorsaTixUID()
        set(value) {
            field = value
            SharePreferenceManager.setNorsaTixUID(value)
            loginStatusChannel.trySend(isLoggedIn)
        }

    /**
     * Falls back to an empty string while the Amplitude SDK reports no device id.
     */
    val amplitudeId: String
        get() = Amplitude.getInstance().deviceId ?: String.empty()

    // "0" marks a logged-out user
    @JvmStatic
    val isLoggedIn: Boolean
        get() = userId != "0"

    val isLoggedOut: Boolean
        get() = !isLoggedIn

    /**
     * Seeded from preferences only when logged in, so a logged-out start always begins at 0
     * whatever value is stored.
     */
    private var unseenCount: Int = if (isLoggedIn) SharedPrefWrapper.getUnseenCount() else 0

    val unseenCountValue: Int
        get() = unseenCount

    val unseenCountFlowValue: Flow<Int>
        get() = unseenCountFlow

    fun setUnseenCount(value: Int) {
        // Skips writes that change nothing and refuses any nonzero count while logged out. For
        // example, setUnseenCount(3) with userId "0" returns here, while setUnseenCount(0) is
        // stored.
        if (unseenCount == value || (isLoggedOut && value != 0)) {
            return
        }
        unseenCount = value
        unseenCountState.value = value
        SharedPrefWrapper.setUnseenCount(value)
    }

    /**
     * Must stay below unseenCount: object properties initialize in textual order, and reading the
     * count before its initializer runs would seed the state with 0.
     */
    private val unseenCountState: MutableStateFlow<Int> =
        MutableStateFlow(unseenCount)
    val unseenCountFlow: Flow<Int> = unseenCountState

    /**
     * UserSubscribeManager is only resolved when clearUserData first uses it.
     */
    private val subscribeManagerLazy = lazy { UserSubscribeManager }
    private val userSubscribeManager: UserSubscribeManager by subscribeManagerLazy

    private var babies: List<BabyInfo> = emptyList()

    val babiesList: List<BabyInfo>
        get() = babies

    /**
     * The extra buffer lets tryEmit succeed without suspending while a collector lags by one list;
     * with no collectors the list is dropped and only babies keeps it.
     */
    private val babiesEvents = MutableSharedFlow<List<BabyInfo>>(extraBufferCapacity = 1)
    private val babiesFlow: Flow<List<BabyInfo>> = babiesEvents

    val babiesFlowValue: Flow<List<BabyInfo>>
        get() = babiesFlow

    fun setBabies(babiesInfo: List<BabyInfo>) {
        babies = babiesInfo
        GlobalScope.launch { babiesEvents.tryEmit(babiesInfo) }
    }

    private val loginStatusChannel = BroadcastChannel<Boolean>(Channel.BUFFERED)
    /**
     * Each read opens a new subscription, so a collector sees only status changes sent after it
     * starts, not the current status.
     */
    val loginStatusFlow: Flow<Boolean>
        get() = loginStatusChannel.openSubscription().consumeAsFlow()

    private fun reportUserToCrashlytics() {
        FirebaseCrashlytics.getInstance().apply {
            // Blanks the Crashlytics user id and token key so later reports are not tied to the
            // departing user.
            setUserId(String.empty())
            setCustomKey("user token", String.empty())
        }
    }

    /**
     * These coroutines run concurrently and are not awaited, so the synchronous cleanup below and
     * the rest of logout carry on before the database and subscription resets finish.
     */
    private fun clearUserData() {
        GlobalScope.launch(Dispatchers.IO) {
            DeleteAllBabyCase().executeForResult(UseCase.NoParams)
        }

        GlobalScope.launch(Dispatchers.IO) {
            ResetDataUseCase().executeForResult(UseCase.NoParams)
        }

        GlobalScope.launch(Dispatchers.Default) {
            userSubscribeManager.run {
                setGroupBuySubscriptionList(emptyList())
                setProductSubscriptionList(emptyList())
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            UserDataCleanUseCase().execute(UseCase.NoParams)
        }

        // Clean up
        FcmManager.reportTokenWhenLoginStateChange()
        LocalNotificationManager.clean()
        SharedPrefWrapper.resetData()
        EventBus.getDefault().post(ClearCacheEvent())
        SharedPrefWrapper.setNeedToClearNotificationsOnceLoggedOut(true)
        reportUserToCrashlytics()

        // A null callback means completion is not observed.
        CookieManager.getInstance().removeAllCookies(null)
        ShoppingCart.replaceItems(emptySet())
    }

    fun logout() {
        // The departing user's id is kept so the Logout event below records it; the setter then
        // persists "0" and offers false to login-status subscribers. The token is read after it
        // is cleared, so the event records an empty one.
        val departingUserId = userId
        userId = "0"

        Amplitude.getInstance().setUserId(null)
        ApiRequestManager.setAccessToken(String.empty())

        mapOf<String, Any>(
            "key.analytics.user.id" to departingUserId,
            "key.analytics.user.token" to ApiRequestManager.getAccessToken(),
            "key.analytics.user.email" to SharedPrefWrapper.getUserEmail()
        ).also { map ->
            Analytics.getInstance().dispatchEvent(Analytics.LogDestination.AMPLITUDE, "Logout", map)
        }

        AnalyticsManager.notifyAnalyticTargets(null)

        clearUserData()

        FacebookManager.logOut()
        GoogleLoginManager.signOut()
        // Posted sticky so subscribers that register after logout still receive the event.
        EventBus.getDefault().postSticky(UserLogoutEvent())
    }
}
