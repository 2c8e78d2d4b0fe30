/*
 * Shows a titled vertical list of group-buy entries from a GroupSection. onFinishInflate attaches
 * a linear layout manager and the single adapter, which owns its own backing list. Setting data
 * writes the title and copies the section's entries into that list. On each bind the adapter
 * passes this view's current callback and tracking item down to the row's CategoryGroupItemView.
 * Changes to those two fields therefore reach a row only when it is next bound.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.market.MarketCallback
import tw.com.norsatix.norsatix.ec.market.data.GroupData
import tw.com.norsatix.norsatix.ec.market.data.GroupSection
import tracking.TrackingItem2 as AnalyticsTracker

class CategoryGroupView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val adapter: GroupAdapter = GroupAdapter(ArrayList())

    var data: GroupSection? = null
        set(value) {
            field = value
            updateViews()
        }

    var callback: MarketCallback? = null

    var algoliaTrackingItem: AnalyticsTracker? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.rv_active_list).layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scroll container.
        findViewById<RecyclerView>(ViewIds.rv_active_list).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(ViewIds.rv_active_list).adapter = adapter
    }

    fun updateViews() {
        data?.let { it ->
            findViewById<TextView>(ViewIds.tv_active_title).text = it.title
            // A null entry list clears the rows rather than keeping the old ones.
            adapter.replaceItems(it.data ?: arrayListOf())
        }
    }

    inner class GroupAdapter(private val groups: ArrayList<GroupData>) :
        RecyclerView.Adapter<GroupViewHolder>() {
        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            // The row layout must contain a CategoryGroupItemView with id category_group_item,
            // because each of these lookups assigns to the view it finds.
            holder.itemView.findViewById<CategoryGroupItemView>(ViewIds.category_group_item).algoliaTrackingItem = algoliaTrackingItem
            holder.itemView.findViewById<CategoryGroupItemView>(ViewIds.category_group_item).callback = callback
            holder.itemView.findViewById<CategoryGroupItemView>(ViewIds.category_group_item).data = groups[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
            GroupViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

        fun replaceItems(dataList: ArrayList<GroupData>) {
            // Entries are copied into the adapter's own list, so later changes to the caller's
            // list only show after the next replace. notifyDataSetChanged then rebinds every row.
            groups.clear()
            groups.addAll(dataList)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = groups.size

        // The view type is the layout resource inflated in onCreateViewHolder
        override fun getItemViewType(position: Int): Int = R.layout.cell_category_group_item
    }

    inner class GroupViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)
}
