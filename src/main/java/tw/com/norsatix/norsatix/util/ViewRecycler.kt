package tw.com.norsatix.norsatix.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Keeps the views of a container for reuse when the container is filled again. One view kind is
 * registered: a view class with a one-time setup, or a layout.
 */
class ViewRecycler(private val context: Context) {

    private var creator: (() -> View)? = null
    private val pool = ArrayDeque<View>()

    /**
     * viewClass needs a constructor taking a Context; configure runs once on each new view.
     */
    fun <T : View> register(viewClass: Class<T>, configure: (T) -> Unit) {
        creator = { viewClass.getConstructor(Context::class.java).newInstance(context).also(configure) }
    }

    fun registerLayout(layoutId: Int) {
        creator = { LayoutInflater.from(context).inflate(layoutId, null, false) }
    }

    /**
     * A pooled view if there is one, else a new one; throws if nothing was registered.
     */
    fun obtain(): View = pool.removeFirstOrNull()
        ?: checkNotNull(creator) { "ViewRecycler has no registered view." }.invoke()

    @JvmName("obtainAs")
    inline fun <reified T : View> obtain(): T = obtain() as T

    /**
     * Moves every child of the group into the pool and empties the group.
     */
    fun recycleAll(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            pool.addLast(group.getChildAt(i))
        }
        group.removeAllViews()
    }
}
