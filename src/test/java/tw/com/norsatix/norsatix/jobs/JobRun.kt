package tw.com.norsatix.norsatix.jobs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.event.EventFlows
import kotlinx.coroutines.cancel
import androidx.test.platform.app.InstrumentationRegistry
import app.user.UserSession
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.norsatix.norsatix.launch.LaunchActivity

/**
 * Runs a job in a test as a user reaches it: the stand-in backend (through the "shop.api.base" setting), the app's
 * preferences, LaunchActivity with a link or a push's extras, then each screen the app opens. Close it at the end.
 */
class JobRun(dataFile: String = "stubs/backend/shop-data.json") : AutoCloseable {
    val shop: backend.ShopBackend = backend.ShopBackend.start(dataFile)
    lateinit var activity: Activity

    /** The screens opened in this run, so that those finished can end as Android ends them. */
    val opened = mutableListOf<Activity>()

    init {
        System.setProperty("shop.api.base", shop.baseUrl())
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    val app: Context get() = RuntimeEnvironment.getApplication()

    fun pref(key: String, value: Any) {
        val edit = app.getSharedPreferences("tw.com.norsatix.norsatix.SharedPreferences", Context.MODE_PRIVATE).edit()
        when (value) {
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            else -> edit.putString(key, value.toString())
        }
        edit.commit()
    }

    /** LaunchActivity with a link (as a VIEW intent) or a push's string extras, then the screens it opens. */
    fun launch(link: String? = null, extras: Map<String, String> = emptyMap()): Activity {
        val intent = Intent(app, LaunchActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return open(intent)
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return follow()
    }

    /** Opens the screens the current one has started, in turn; returns the last. */
    fun follow(): Activity {
        repeat(10) {
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component == null) return activity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            idle()
        }
        return activity
    }

    /**
     * Signs in as a new user does from the start of a fresh install: onboarding's e-mail button, the sign-in form,
     * then the screens the app opens (the main screen for an account with a baby, else onboarding's baby step).
     */
    fun signIn(email: String, password: String): Activity {
        UserSession.setUserId("0") // the app's statics outlive a test: start signed out, as a fresh install
        pref("key_is_finish_onboarding", false)
        val onboarding = launch()
        click("emailLoginButton")
        type("emailEdit", email)
        type("passwordEdit", password)
        val login = activity
        click("emailLoginButton")
        repeat(50) { if (!login.isFinishing) idle(1) }
        if (!login.isFinishing) throw AssertionError("sign-in as $email failed: ${texts()}")
        if (activity == login) activity = onboarding
        idle()
        follow()
        endFinished()
        idle()
        return activity
    }

    /** Android destroys a finished screen; Robolectric leaves it observing (onboarding would start main again). */
    private fun endFinished() = opened.filter { it.isFinishing && !it.isDestroyed }.forEach(::end)

    /**
     * A run's screens outlive its test, and their view models keep collecting the app's static session flows (the
     * member tab reloads the member's data on a later test's sign-in): end the screen as the system would.
     */
    fun end(screen: Activity) = InstrumentationRegistry.getInstrumentation().run {
        callActivityOnPause(screen)
        callActivityOnStop(screen)
        callActivityOnDestroy(screen)
    }

    fun idle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    fun tab(index: Int): Activity {
        (find(activity.window.decorView) { it is TabLayout } as TabLayout).getTabAt(index)!!.select()
        idle()
        return follow()
    }

    /** The shown view with this id name. */
    fun view(idName: String): View = find(activity.window.decorView) { it.id != View.NO_ID && it.id ushr 24 == 0x7f &&
        it.resources.getResourceEntryName(it.id) == idName } ?: throw AssertionError("no view $idName on ${activity.javaClass.name}")

    fun click(idName: String): Activity = click(view(idName))

    /** Clicks [v] as a person does: only a control that can be seen and used (see [usable]). */
    fun click(v: View): Activity {
        usable(v).performClick()
        idle(5)
        return follow()
    }

    fun type(idName: String, text: String) = type(view(idName) as TextView, text)

    fun type(field: TextView, text: String) {
        usable(field).text = text
        idle(2)
    }

    /** [v] if a person could use it: shown, with a size, and with a word, hint or picture of its own or inside it. */
    fun <V : View> usable(v: V): V {
        val name = if (v.id != View.NO_ID && v.id ushr 24 == 0x7f) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
        if (!v.isShown || v.width == 0 || v.height == 0 || !labelled(v))
            throw AssertionError("$name can't be used: shown ${v.isShown}, size ${v.width}x${v.height}, word, hint or picture ${labelled(v)}")
        return v
    }

    private fun labelled(v: View): Boolean = v.isShown && when (v) {
        is TextView -> v.text.isNotEmpty() || !v.hint.isNullOrEmpty() || (v.compoundDrawables + v.compoundDrawablesRelative).any { it != null }
        is android.widget.ImageView -> v.drawable != null || v.background != null
        is ViewGroup -> (0 until v.childCount).any { labelled(v.getChildAt(it)) }
        else -> v.background != null
    }

    /** Every text the current screen (or the view [root]) shows. */
    fun texts(root: View = activity.window.decorView): List<String> = mutableListOf<String>().also { collect(root, it) }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** Every text [list] shows, row by row as a person scrolls it. */
    fun listTexts(list: androidx.recyclerview.widget.RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); idle(1); texts() }

    /** The first shown view in [list] that matches, scrolling row by row as a person looks for it. */
    fun findInList(list: androidx.recyclerview.widget.RecyclerView, match: (View) -> Boolean): View =
        (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); idle(2); find(list, match) }

    /** The first shown view under [v] that matches. */
    fun find(v: View, match: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The fragments of this type on the current screen, at any depth. */
    inline fun <reified T> fragments(): List<T> =
        all((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager).filterIsInstance<T>()

    @PublishedApi
    internal fun all(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    override fun close() {
        endFinished()
        UserSession.setUserId("0") // the next test's app starts as a fresh install, signed out
        // The app's event flow replays its last events to new collectors (the next test's start): a fresh process has none.
        (EventFlows::class.java.getDeclaredField("eventFlow").apply { isAccessible = true }.get(null) as kotlinx.coroutines.flow.MutableSharedFlow<*>).resetReplayCache()
        // The app's collectors end with its last screen; screens a test leaves open would keep them waiting on the main
        // looper's next test, holding the event flow: end them as the process's end would.
        (tw.com.norsatix.norsatix.NorsaTixAppDelegate::class.java.getDeclaredField("coroutineScope").apply { isAccessible = true }
            .get((app as tw.com.norsatix.norsatix.NorsaTixApp).appLifecycle) as? kotlinx.coroutines.CoroutineScope)?.cancel()
        idle(1)
        shop.stop()
        System.clearProperty("shop.api.base")
    }
}
