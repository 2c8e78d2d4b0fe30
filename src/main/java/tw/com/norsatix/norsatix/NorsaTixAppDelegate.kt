/*
 * Sets up app-wide libraries once, when the delegate is constructed, and tracks live activities so
 * that event-listening coroutines run only while at least one activity exists. The constructor
 * registers lifecycle callbacks, then sets up JSON parsing, shared preferences, third-party SDKs,
 * analytics targets and the database in a fixed order. Each created activity is appended to a
 * list. The first creation, or the first after every activity was destroyed, builds a fresh
 * MainScope and launches the listeners. Destroying the last activity cancels that scope, and the
 * newest list entry serves as the current activity.
 */
package tw.com.norsatix.norsatix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.actions.NotificationChannelSetup
import androidx.fragment.app.FragmentActivity
import app.di.DependencyHolder
import app.startup.CoroutineTask
import com.google.android.gms.analytics.GoogleAnalytics
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AmplitudeTracker as CompiledAmplitudeTracker
import analytics.FirebaseTracker as CompiledFirebaseTracker
import io.branch.referral.Branch
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.analytics.target.AmplitudeTarget
import tw.com.norsatix.norsatix.analytics.target.AnalyticsTracker
import tw.com.norsatix.norsatix.analytics.target.FirebaseTarget
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.database.NorsaTixDatabase
import tw.com.norsatix.norsatix.event.BottomTabChangeEvent
import tw.com.norsatix.norsatix.event.ForumTabEvent
import tw.com.norsatix.norsatix.event.ReloadEvent
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.util.BuildUtils
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.PaymentRecordManager
import tw.com.norsatix.norsatix.util.moshi.MoshiBuilder
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper

class NorsaTixAppDelegate(private val application: NorsaTixApp) {

    /**
     * Kept in creation order, so the last element is the newest live activity; destroyed
     * activities are removed, leaving only live ones.
     */
    private val activities = LinkedList<Activity>()
    private val activityLifeCycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        // When the list becomes empty the shared scope is cancelled, so every listener stops, and
        // the next onActivityCreated sees the cancelled Job and starts a new scope.
        override fun onActivityDestroyed(activity: Activity) {
            Logger.log("NorsaTixAppDelegate onActivityDestroyed $activity")
            activities.remove(activity)

            if (activities.isEmpty()) {
                Logger.log("NorsaTixAppDelegate onActivityDestroyed cancel all job.")
                coroutineScope.cancel() // stop all coroutine jobs.
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            Logger.log("NorsaTixAppDelegate onActivityCreated $activity")
            activities.add(activity)

            // Listeners are started only for the first activity or after a cancel. For example,
            // opening A creates the scope, opening B launches nothing (no duplicate listeners),
            // destroying both cancels it, and opening C builds a new scope.
            if (!::coroutineScope.isInitialized || coroutineScope.coroutineContext[Job]?.isCancelled == true) {
                coroutineScope = MainScope()
                coroutineScope.launch {
                    // collect suspends for the scope's lifetime; each ReloadEvent starts
                    // MainActivity from the newest FragmentActivity and then asks for the shopping
                    // tab.
                    ChannelBus.observe(ReloadEvent::class.java)
                            .collect {
                                with(getCurrentFragmentActivity()!!) {
                                    startActivity(Intent(this, MainActivity::class.java))
                                    ChannelBus.post(BottomTabChangeEvent("tag.tab.shopping"))
                                }
                            }
                }

                coroutineScope.launch {
                    // Same flow as the reload listener, but it selects the forum tab.
                    ChannelBus.observe(ForumTabEvent::class.java)
                            .collect {
                                with(getCurrentFragmentActivity()!!) {
                                    startActivity(Intent(this, MainActivity::class.java))
                                    ChannelBus.post(BottomTabChangeEvent("tag.tab.forum"))
                                }
                            }
                }
                // Home (kind 0) and cart (kind 1) events bring the main screen back on that tab.
                coroutineScope.launch { CoroutineTask(this@NorsaTixAppDelegate, 0).run() }
                coroutineScope.launch { CoroutineTask(this@NorsaTixAppDelegate, 1).run() }
            }
        }
    }
    /**
     * Assigned only inside onActivityCreated; the isInitialized check there guards the first read.
     */
    private lateinit var coroutineScope: CoroutineScope

    init {
        // Registered before the rest of setup, so activities created afterwards are tracked.
        application.registerActivityLifecycleCallbacks(activityLifeCycleCallback)
        // Built once; DependencyHolder receives the same instance, so this assignment must come
        // first.
        MoshiHelper.moshiBuilder = MoshiBuilder().build()
        DependencyHolder.moshiBuilder = MoshiHelper.moshiBuilder
        SharedPrefWrapper.initInstance(application)
        // The Firebase and Facebook libraries' start-up providers (see the manifest) do these first where the host
        // runs them; a second call does nothing.
        FirebaseApp.initializeApp(application)
        FacebookSdk.sdkInitialize(application)
        // Creates Branch's automatic singleton for this application.
        Branch.getAutoInstance(application)
        initAnalytics()
        initDatabase()
        NotificationChannelSetup.createNotificationChannel2(application)
    }

    /**
     * Debug builds register no analytics targets at all; in other builds each target goes to both
     * Analytics and AnalyticsManager.
     */
    private fun initAnalytics() {
        if (BuildUtils.isDebugBuild()) return
        val analytics = Analytics.getInstance()
        // Tracker is configured from R.xml.global_tracker, with a session timeout of 3600 seconds
        // (one hour).
        GoogleAnalytics.getInstance(application)
                .newTracker(R.xml.global_tracker)
                .apply { setSessionTimeout(3600) }
                .run {
                    AnalyticsTracker(this).also {
                        analytics.addTarget(it)
                        AnalyticsManager.addAnalyticTarget(it)
                    }
                }
        AmplitudeTarget(application).also {
            analytics.addTarget(it)
            AnalyticsManager.addAnalyticTarget(it)
        }

        // FirebaseTarget is a shared object, so its analytics field is set before it is registered
        // with either manager.
        FirebaseAnalytics.getInstance(application)
                .apply { FirebaseTarget.analytics = this }
                .run {
                    analytics.addTarget(FirebaseTarget)
                    AnalyticsManager.addAnalyticTarget(FirebaseTarget)
                }

        // The compiled screens send through analytics2.AnalyticsTracker, whose Amplitude and Firebase targets are
        // registered here beside the ones above.
        analytics2.AnalyticsTracker.addTarget(CompiledAmplitudeTracker(application))
        analytics2.AnalyticsTracker.addTarget(CompiledFirebaseTracker.INSTANCE)

        // A user id of "0" is treated as no signed-in user; any other id is passed to
        // AnalyticsManager's registered targets.
        if (NorsaTixUser.userId != "0") {
            AnalyticsManager.notifyAnalyticTargets(NorsaTixUser.userId)
        }
    }

    /**
     * The database is initialised in every build; payment ids are loaded only outside debug
     * builds, and only after the database exists.
     */
    private fun initDatabase() {
        NorsaTixDatabase.init(application) // Database initialization
        if (BuildUtils.isDebugBuild()) return
        PaymentRecordManager.loadPaymentIds()
    }

    /**
     * Same result as getCurrentFragmentActivity, widened to Context.
     */
    fun currentContext(): Context? = getCurrentFragmentActivity()

    fun getCurrentFragmentActivity(): FragmentActivity? {
        // Only the newest activity is checked. With [MainActivity, a plain Activity] the result is
        // null rather than a fallback to MainActivity.
        return if (!activities.isEmpty() && activities.last is FragmentActivity) activities.last as FragmentActivity else null
    }

}
