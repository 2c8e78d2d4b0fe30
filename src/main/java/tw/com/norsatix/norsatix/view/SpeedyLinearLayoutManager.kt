/*
 * Replaces the standard smooth scroll of a linear RecyclerView layout with a faster one.
 * smoothScrollToPosition builds a nested scroller, aims it at the target position and hands it to
 * startSmoothScroll. The scroller changes only the time spent per pixel.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager : LinearLayoutManager {

    constructor(
        context: Context,
        @RecyclerView.Orientation orientation: Int,
        reverseLayout: Boolean,
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        targetPosition: Int,
    ) {
        val smoothScroller = SmoothScroller(
            recyclerView,
            recyclerView.context
        )
        // The target must be set before the scroll starts, because the scroller works out its
        // direction from this position.
        smoothScroller.targetPosition = targetPosition
        startSmoothScroll(smoothScroller)
    }

    class SmoothScroller(recyclerView: RecyclerView, context: Context) :
        LinearSmoothScroller(context) {

        /**
         * Returns milliseconds per pixel divided by screen density, so speed in inches stays the
         * same across screens. For example, 480 dpi gives 3/480 = 0.00625 ms per pixel, so 1000
         * pixels take about 6 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // 加快移動速度
            return 3f / displayMetrics.densityDpi
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return super.computeScrollVectorForPosition(targetPosition)
        }
    }
}
