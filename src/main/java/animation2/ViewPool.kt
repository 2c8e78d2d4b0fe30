/*
 * Keeps a pool of reusable views for each type, and a factory must be registered for a type before
 * views of that type can be obtained or released. Obtaining a view creates a new one through the
 * factory only when that type's pool is empty. Releasing a view detaches it from its parent and
 * returns it to the pool for reuse.
 */
package animation2

import android.content.Context
import android.view.View
import android.view.ViewGroup

class ViewPool(private val context: Context) {
    private val pools = mutableMapOf<Int, ViewFactory>()

    fun obtainView(viewType: Int): View {
        if (!pools.containsKey(viewType)) {
            throw IllegalStateException("viewType has not been registered.")
        }

        val pool = pools[viewType] as ViewFactory? ?: error("viewPool has not been created.")
        val views = pool.items

        // An empty pool gets one new view, which is passed to the optional creator callback, so
        // the remove below always has an item to take.
        if (views.isEmpty()) {
            pool.createView().also { view ->
                pool.creator?.invoke(view)
                views.add(view)
            }
        }

        return views.remove()
    }

    fun releaseView(view: View, viewType: Int) {
        if (!pools.containsKey(viewType)) {
            throw IllegalStateException("viewType has not been registered.")
        }

        // Detaching first lets the view be added to another parent later.
        val itemPool = pools[viewType] as ViewFactory
        (view.parent as ViewGroup?)?.removeView(view)

        itemPool.items.add(view)
    }

    // 逐一把第一个子 View 回收进 viewType 0 的池
    fun releaseAllViews(viewGroup: ViewGroup) {
        // childCount is read only once; each release removes child 0 from the group, so the next
        // pass sees the following child.
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(0)
            releaseView(view, 0)
        }
    }

    fun registerViewType(viewType: Int, viewClass: Class<out View>, creator: ((View) -> Unit)?) {
        if (pools.containsKey(viewType)) {
            throw  IllegalStateException("viewType has been registered.")
        }
        pools[viewType] = ReflectiveViewFactory(context, viewClass, creator)
    }

    // 以 layout 建立的池固定登记在 viewType 0
    fun registerFallbackViewType(layoutId: Int, actionDispatcher: ((View) -> Any?)?) {
        if (pools.containsKey(0)) {
            throw  IllegalStateException("viewType has been registered.")
        }
        pools[0] = LayoutViewFactory(context, layoutId, actionDispatcher)
    }
}
