/*
 * Hides or reveals the curation screen's bottom bar, or shows and hides a scroll-to-top button, as
 * the product list scrolls. With kind 0 it compares the last visible position with
 * activity.scrollThreshold and flips activity.isBottomBarVisible, a flag shared with the activity,
 * so each change runs once per threshold crossing. The activity's bottomBarType chooses between a
 * TRANSLATION_Y animation started through AnimationRegistry and the floating view's own hide() and
 * show(). Any other kind compares the first visible position with the same threshold to toggle the
 * scroll-top button.
 */
package app.curation

import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation2.AnimatedProperty
import animation2.AnimationRegistry
import animation2.ViewPropertyAnimation
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity

class BottomBarScrollListener(
    private val activity: MarketCurationActivity,
    private val kind: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        when(kind){
            0 -> {
                // The cast throws ClassCastException unless the list uses a LinearLayoutManager.
                // The same holds for the cast in the other branch.
                val visibleItemPosition = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val currentAnimScope = activity.animationScope
                val interpolator by activity.interpolatorLazy
                val prop = AnimatedProperty.TRANSLATION_Y
                val toValue = 0f

                // The flag test keeps later scroll events past the threshold from restarting the
                // hide. For example, with a threshold of 10, reaching position 10 hides the bar
                // once, and positions 11 and 12 do nothing.
                if (visibleItemPosition >= activity.scrollThreshold && activity.isBottomBarVisible) {
                    activity.isBottomBarVisible = false

                    when (activity.bottomBarType) {
                        NoBarItem.INSTANCE -> {
                            val bottomBar = activity.binding.simpleActionButtonLayout
                            LinearInterpolator()
                            val height = activity.binding.simpleActionButtonLayout.height.toFloat()
                            // Hiding passes 0 and then the bar's measured height with 200. Showing
                            // below passes the same two values the other way round with 250, so
                            // the two animations mirror each other.
                            val animation = ViewPropertyAnimation(
                                bottomBar, prop, toValue, height, 200, interpolator, null
                            )
                            AnimationRegistry.startAnimation(currentAnimScope, animation, 0)
                        }

                        is CustomBarItem -> {
                            // A custom bar hides through its own hide() call instead of the shared
                            // translation animation.
                            activity.binding.floatingView.hide()
                        }

                    }

                } else if (visibleItemPosition < activity.scrollThreshold && !activity.isBottomBarVisible) {
                    activity.isBottomBarVisible = true
                    when (activity.bottomBarType) {
                        NoBarItem.INSTANCE -> {
                            val bottomBar = activity.binding.simpleActionButtonLayout
                            LinearInterpolator()
                            val height = activity.binding.simpleActionButtonLayout.height.toFloat()
                            val animation = ViewPropertyAnimation(
                                bottomBar, prop, height, toValue, 250, interpolator, null
                            )
                            AnimationRegistry.startAnimation(currentAnimScope, animation, 0)
                        }

                        is CustomBarItem -> {
                            activity.binding.floatingView.show()
                        }

                    }

                }
            }

            else -> {
                val firstVisibleItemPosition =
                    (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                val scrollToTopBtn = activity.binding.scrollTopButton

                // With a threshold of 10, a first visible position of 10 shows the button and 9
                // hides it. This check runs on every scroll event and has no flag.
                if (firstVisibleItemPosition >= activity.scrollThreshold) {
                    ViewUtils.makeVisible(scrollToTopBtn)
                } else {
                    ViewUtils.makeInvisible(scrollToTopBtn)
                }
            }
        }
    }
}
