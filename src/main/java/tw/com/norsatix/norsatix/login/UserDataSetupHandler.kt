package tw.com.norsatix.norsatix.login

import de.greenrobot.event.EventBus
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.user.UserStatus
import tw.com.norsatix.norsatix.event.login.LoginEvent
import tw.com.norsatix.norsatix.event.user.UserLogoutEvent
import tw.com.norsatix.norsatix.fcm.FcmManager
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.SharePreferenceManager

/**
 * Puts a freshly signed-in user in place (the login already stored the access token): the user id
 * is set, which tells login-status subscribers, the analytics targets learn the user, the sticky
 * logout event is dropped, the push token is reported for the new user and a LoginEvent tells the
 * screens on the ChannelBus.
 */
class UserDataSetupHandler(
    private val norsaTixUser: NorsaTixUser,
    private val sharePreferenceManager: SharePreferenceManager,
    private val analytics: AnalyticsManager,
    private val eventBus: EventBus,
    private val fcmManager: FcmManager
) {

    fun setup(userStatus: UserStatus) {
        norsaTixUser.userId = userStatus.userId.toString()
        analytics.notifyAnalyticTargets(norsaTixUser.userId)
        eventBus.removeStickyEvent(UserLogoutEvent::class.java)
        fcmManager.reportTokenWhenLoginStateChange()
        ChannelBus.post(LoginEvent())
    }
}
