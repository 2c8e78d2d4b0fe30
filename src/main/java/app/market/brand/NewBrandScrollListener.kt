/*
 * Reacts to RecyclerView scrolling in one of three ways, chosen by the mode given at construction,
 * and reads and writes state on the owning activity. Mode 0 records the scroll direction in
 * pendingScrollRestore and toggles both the go-to-top view and the animation handler. Mode 1 sets
 * headerScrolledAway from the row at the activity's scrollOffset. Any other mode uses the
 * activity's scrollPositionPair range to slide the handler's section tab view and keep the
 * selected tab in step with the first visible row. The handler's hiding flag lets each slide start
 * only once per switch between the two branches.
 */
package app.market.brand

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation2.AnimatedProperty
import animation2.AnimationRegistry
import animation2.ViewPropertyAnimation
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity

class NewBrandScrollListener(private val activity: MarketNewBrandActivity, private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                val computeVerticalScrollOffset = activity.binding.recyclerView.computeVerticalScrollOffset()
                // True for an upward scroll or a purely horizontal one (dy <= 0), and mode 1 reads
                // this same flag.
                activity.pendingScrollRestore = if (dy > 0) false else true
                // The button appears once the content has scrolled at least one screen height,
                // e.g. an offset of 2500 px on a 2400 px tall display shows it.
                if (computeVerticalScrollOffset >= activity.resources.displayMetrics.heightPixels)
                    activity.binding.goToTopView.show()
                else
                    activity.binding.goToTopView.hide()
                // Null when the first row is not laid out, which happens once it has scrolled well
                // off screen.
                val topViewOrNull: View? = recyclerView.findViewHolderForAdapterPosition(0)?.itemView
                if (topViewOrNull != null) {
                    // While the first row is attached, the handler shows only when scrolling up
                    // with that row partly above the top edge.
                    if (activity.pendingScrollRestore && topViewOrNull.top < 0) activity.animationHandler.show() else activity.animationHandler.hide()
                } else {
                    // With the first row detached, the scroll direction alone decides.
                    if (activity.pendingScrollRestore) activity.animationHandler.show() else activity.animationHandler.hide()
                }
            }

            1 -> {
                val viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(activity.scrollOffset)
                val findViewByPosition = viewHolderForAdapterPosition?.itemView
                // True when the row at scrollOffset is not attached, or when the last move was not
                // upward and that row's top has reached or passed the list's top edge.
                val value = findViewByPosition == null || (!activity.pendingScrollRestore && findViewByPosition.top <= 0)
                activity.headerScrolledAway = value
            }

            else -> {
                // Without a position range this mode does nothing; below, first is treated as
                // inclusive and last as exclusive.
                val (first, last) = activity.scrollPositionPair ?: return
                val forward = dy > 0
                // The cast requires the list to use a LinearLayoutManager.
                val firstVisibleItemPosition = (activity.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The range starts one row early: with first = 3 and last = 8, positions 2 through
                // 7 match while scrolling down.
                if (forward && first - 1 <= firstVisibleItemPosition && firstVisibleItemPosition < last) {
                    val handler = activity.animationHandler
                    val view = handler.sectionTabView
                    // Slide the bar back into place
                    if (!handler.hiding) {
                        handler.hiding = true
                        AnimationRegistry.cancelAnimations(view.id)
                        val animation = ViewPropertyAnimation(
                            view,
                            AnimatedProperty.TRANSLATION_Y,
                            view.translationY,
                            0f,
                            250,
                            LinearInterpolator(),
                            ImageRequestTask(handler, 5)
                        )
                        // The slide waits 200 ms when handler.visible is true, otherwise it starts
                        // at once.
                        AnimationRegistry.startAnimation(handler.scope, animation, if (handler.visible) 200 else 0)
                    }
                } else {
                    val handler = activity.animationHandler
                    val view = handler.sectionTabView
                    // Slide the bar up by its own height
                    if (handler.hiding) {
                        handler.hiding = false
                        AnimationRegistry.cancelAnimations(view.id)
                        val animation = ViewPropertyAnimation(
                            view,
                            AnimatedProperty.TRANSLATION_Y,
                            view.translationY,
                            -view.height.toFloat(),
                            200,
                            LinearInterpolator(),
                            ImageRequestTask(handler, 2)
                        )
                        AnimationRegistry.startAnimation(handler.scope, animation, 0)
                    }
                }
                // Example with first = 3, last = 8 and first visible position 5: pos is 2, so
                // scrolling down with that row's bottom at or above the tab view's height selects
                // 3, and scrolling up with its bottom below that height selects 2.
                if (firstVisibleItemPosition in first until last) {
                    val viewHolder = activity.binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
                    viewHolder?.let {
                        val pos = firstVisibleItemPosition - first
                        val tabView = activity.binding.sectionTabView
                        if ((forward && it.itemView.bottom <= tabView.height) || (!forward && it.itemView.bottom > tabView.height)) {
                            val offset = if (forward) pos + 1 else pos
                            // Keeps the index below the range size (5 in the example), so passing
                            // the last row selects no tab.
                            if (offset < last - first){
                                tabView.selectPosition(offset, tabView.visibility == View.VISIBLE)
                            }
                        }
                    }
                }
            }
        }
    }
}
