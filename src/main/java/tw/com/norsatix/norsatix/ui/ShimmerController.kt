package tw.com.norsatix.norsatix.ui

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout

/**
 * Shows a loading shimmer in place of a screen's content and keeps its state across the view
 * being rebuilt: while shimmering the layout is visible and animating (and a bound tab bar is
 * hidden); when stopped the layout is gone (and the tab bar shown). pause and resume only halt
 * and continue the animation.
 */
class ShimmerController(private var shimmerLayout: ShimmerFrameLayout) {

    private var tabLayout: TabLayout? = null
    private var shimmering = false

    fun startShimmer() {
        shimmering = true
        shimmerLayout.visibility = View.VISIBLE
        shimmerLayout.startShimmer()
        tabLayout?.visibility = View.INVISIBLE
    }

    fun stopShimmer() {
        shimmering = false
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        tabLayout?.visibility = View.VISIBLE
    }

    fun showShimmer() = startShimmer()

    fun hideShimmer() = stopShimmer()

    fun show() = startShimmer()

    fun hide() = stopShimmer()

    fun pause() {
        if (shimmering) shimmerLayout.stopShimmer()
    }

    fun resume() {
        if (shimmering) shimmerLayout.startShimmer()
    }

    /** Takes over a rebuilt layout; call restart to bring it to the kept state. */
    fun bindLayout(layout: ShimmerFrameLayout) {
        shimmerLayout = layout
    }

    fun bindShimmerLayout(layout: ShimmerFrameLayout) = bindLayout(layout)

    fun bindTabLayout(layout: TabLayout) {
        tabLayout = layout
    }

    /** Puts the current layout (and tab bar) in the kept state: shimmering or stopped. */
    fun restart() {
        if (shimmering) startShimmer() else stopShimmer()
    }
}
