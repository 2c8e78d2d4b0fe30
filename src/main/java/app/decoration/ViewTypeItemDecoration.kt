package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap below each row, sized and coloured by the row's view type: the spec added for that
 * type, else the default height and colour. inset keeps the painted gap off both sides. The last
 * value is the caller's defaults mask.
 */
class ViewTypeItemDecoration(
    private val recyclerView: RecyclerView,
    defaultHeight: Int,
    private val inset: Int,
    @ColorRes defaultColorRes: Int,
    mask: Int = 0
) : RecyclerView.ItemDecoration() {

    private val defaultSpec = DividerSpec(defaultHeight, defaultColorRes)
    private val specs = HashMap<Int, DividerSpec>()
    private val paint = Paint()

    fun addDivider(viewType: Int, spec: DividerSpec) {
        specs[viewType] = spec
    }

    private fun specOf(view: View, parent: RecyclerView): DividerSpec {
        val holder = parent.getChildViewHolder(view)
        return specs[holder.itemViewType] ?: defaultSpec
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, specOf(view, parent).height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val spec = specOf(child, parent)
            if (spec.height == 0) continue
            paint.color = ContextCompat.getColor(recyclerView.context, spec.colorRes)
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + inset).toFloat(), top,
                (parent.width - parent.paddingRight - inset).toFloat(), top + spec.height, paint)
        }
    }
}
