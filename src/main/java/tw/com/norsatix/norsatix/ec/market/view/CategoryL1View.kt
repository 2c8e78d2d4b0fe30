/*
 * Shows first-level categories as a list of CategoryL1ItemView cards fed from dataList.
 * onFinishInflate adds spacing, a touch listener and the adapter to the list. Assigning a non-null
 * dataList copies it into the adapter's own list, while null keeps the current rows. The touch
 * listener only watches gestures: it records where a press starts and, during moves, tells the
 * parent whether it may intercept, but it never consumes events itself. Each bind hands this
 * view's callback to the row's card.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.market.MarketCallback
import tw.com.norsatix.norsatix.ec.market.data.CategorySection
import tw.com.norsatix.norsatix.ec.market_curation.view.SpaceItemDecoration

class CategoryL1View @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * X of the last ACTION_DOWN in the RecyclerView's coordinates, compared against every
     * following move.
     */
    private var scrollStartX = 0f

    var callback: MarketCallback? = null

    var dataList: ArrayList<CategorySection>? = null
        set(value) {
            field = value
            updateAdapter()
        }

    private val adapter: L1Adapter = L1Adapter(ArrayList())

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        SpaceItemDecoration(
            findViewById<RecyclerView>(ViewIds.rv_category_l1),
            R.dimen.space_10dp
        )
        // Keeps the parent from stealing horizontal swipes once the finger has moved far enough
        findViewById<RecyclerView>(ViewIds.rv_category_l1).addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        scrollStartX = e.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // For example, a press at x=100 that moves to x=135 gives 35, which is
                        // over 30, so the parent is asked not to intercept. Moving back to x=120
                        // gives 20, and the parent may intercept again. Only horizontal distance
                        // in pixels counts.
                        if (abs(scrollStartX - e.x).toDouble() > 30) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Returning false leaves every event to the RecyclerView's own handling, so the
                // onTouchEvent below is never called.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        })
        findViewById<RecyclerView>(ViewIds.rv_category_l1).adapter = adapter
    }

    fun updateAdapter() {
        dataList?.let { adapter.replaceItems(it) }
    }

    inner class L1Adapter(private val sections: ArrayList<CategorySection>) :
        RecyclerView.Adapter<L1ViewHolder>() {

        override fun onBindViewHolder(holder : L1ViewHolder, position : Int) {
            holder.itemView.findViewById<CategoryL1ItemView>(ViewIds.category_l1_item).callback = callback
            holder.itemView.findViewById<CategoryL1ItemView>(ViewIds.category_l1_item).data = sections[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): L1ViewHolder =
            L1ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

        fun replaceItems(infoList: ArrayList<CategorySection>) {
            sections.clear()
            sections.addAll(infoList)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = sections.size

        // The view type is the layout resource inflated in onCreateViewHolder
        override fun getItemViewType(position: Int): Int = R.layout.cell_category_l1
    }

    inner class L1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
