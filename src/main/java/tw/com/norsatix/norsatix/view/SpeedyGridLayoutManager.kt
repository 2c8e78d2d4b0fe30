/*
 * A grid layout manager whose smoothScrollToPosition uses SpeedyScroller, a LinearSmoothScroller
 * that spends 3 ms per inch of travel instead of that class's usual 25 ms. Animated scrolls
 * therefore run about eight times faster.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyGridLayoutManager : GridLayoutManager {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = SpeedyScroller(recyclerView, recyclerView.context);
        // The target has to be set before startSmoothScroll, which begins scrolling toward it.
        linearSmoothScroller.targetPosition = position;
        startSmoothScroll(linearSmoothScroller)
    }

    class SpeedyScroller
        (recyclerView: RecyclerView, context: Context) : LinearSmoothScroller(context) {

        // Returns milliseconds per pixel. At densityDpi 480 this is 3 / 480 = 0.00625, so 1000
        // pixels take about 6.25 ms.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 3f / displayMetrics.densityDpi
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return super.computeScrollVectorForPosition(targetPosition)
        }
    }

}
