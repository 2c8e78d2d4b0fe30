/*
 * Covers content while loading with a white, click-absorbing layer that holds a ShimmerFrameLayout
 * filled with a layout named by an attribute. No shimmer runs after construction. showShimmer
 * builds and starts an alpha-highlight shimmer and shows the view, while hideShimmer stops it,
 * clears it and hides the view, so the two toggle the same state.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.inflateInto
import tw.com.norsatix.norsatix.extension.show

/**
 * Loading 時會先顯示一個 ShimmerFrameLayout，在 Shimmer view 中 inflate 傳入的 Layout Resource。
 */
class ShimmerLoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val shimmerFrame: ShimmerFrameLayout

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLoadingView)
        val shimmerContentId = a.getResourceId(0, 0)
        a.recycle()

        shimmerFrame = ShimmerFrameLayout(context).apply {
            setShimmer(null)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            // 如果有指定 shimmer content，就 inflate view，否則在非 edit mode 時拋出 exception
            if (shimmerContentId != 0) {
                context.inflateInto(shimmerContentId, this, true)
            } else if (!isInEditMode){
                // Outside the layout editor a missing content layout is an error; inside the
                // editor the frame is left empty so previews still render.
                throw IllegalStateException("ShimmerLoadingView should set content view.")
            }

            // 載入中的背景色
            setBackgroundResource(R.color.white)
        }

        addView(shimmerFrame)

        // Reads android:background separately to learn whether the layout set one. A value of 0
        // means none, and only then is white applied.
        val a1 = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background))
        val backgroundId = a1.getResourceId(0, 0)
        a1.recycle()

        // ShimmerLoadingView 本身預設背景色為白色
        // 但如果有顯式指定背景色的話就使用顯式指定的背景色
        if (backgroundId == 0) {
            setBackgroundResource(R.color.white)
        }

        // 設置點擊不動作，避免點到下方的 view
        setOnClickListener {
        }
    }

    // 隱藏 shimmer
    fun hideShimmer() {
        shimmerFrame.stopShimmer()
        // Clearing the shimmer after stopping leaves the frame without one until the next
        // showShimmer builds a fresh instance.
        shimmerFrame.setShimmer(null)
        hide()
    }

    // 顯示 shimmer
    fun showShimmer() {
        // Auto-start is off, so the animation begins only through the explicit startShimmer call
        // below.
        val shimmer = Shimmer.AlphaHighlightBuilder().setAutoStart(false).build()
        shimmerFrame.setShimmer(shimmer)
        shimmerFrame.startShimmer()
        show()
    }
}
