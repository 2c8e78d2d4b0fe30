package tw.com.norsatix.norsatix.ec.catalog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyProducts
import tw.com.norsatix.norsatix.image.ImageLoader

/**
 * The group buys of a category floor in a grid: optional header views first, then one card per
 * group buy, then a loading footer. Binding the footer asks the load-more listener for the next
 * page while a page is not already loading and the floor has more. Item clicks report the
 * group buy's position in the floor's products (headers not counted).
 */
class GroupBuyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private val headers = ArrayList<View>()
    private val items = ArrayList<GroupBuyProducts>()
    private var itemViewType = 0
    private var isLoading = false
    private var hasNoMore = false
    private var onItemClickListener: OnItemClickListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        onLoadMoreListener = listener
    }

    /** Replaces the group buys; itemType is the view type their cards are created under. */
    fun setItems(itemType: Int, products: List<GroupBuyProducts>) {
        itemViewType = itemType
        items.clear()
        items.addAll(products)
        hasNoMore = false
        notifyDataSetChanged()
    }

    fun addItems(products: List<GroupBuyProducts>) {
        val start = headers.size + items.size
        items.addAll(products)
        notifyItemRangeInserted(start, products.size)
    }

    fun addHeader(view: View) {
        headers.add(view)
        notifyItemInserted(headers.size - 1)
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /** No page follows: the footer goes away and load-more is no longer asked for. */
    fun setNoMore() {
        if (!hasNoMore) {
            hasNoMore = true
            notifyItemRemoved(headers.size + items.size)
        }
    }

    fun isHeader(position: Int): Boolean = position < headers.size

    fun isFooter(position: Int): Boolean = !hasNoMore && position == headers.size + items.size

    override fun getItemCount(): Int = headers.size + items.size + if (hasNoMore) 0 else 1

    override fun getItemViewType(position: Int): Int = when {
        isHeader(position) -> VIEW_TYPE_HEADER_BASE + position
        isFooter(position) -> VIEW_TYPE_FOOTER
        else -> itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType >= VIEW_TYPE_HEADER_BASE -> {
                // Each header keeps its own view type, so its view is placed in a holder once.
                val container = FrameLayout(parent.context)
                container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val header = headers[viewType - VIEW_TYPE_HEADER_BASE]
                (header.parent as? ViewGroup)?.removeView(header)
                container.addView(header)
                object : RecyclerView.ViewHolder(container) {}
            }
            viewType == VIEW_TYPE_FOOTER ->
                object : RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_recycler_loading_view_match_width, parent, false)) {}
            else -> GroupBuyViewHolder(inflater.inflate(R.layout.item_group_buy_grid, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is GroupBuyViewHolder -> holder.bind(items[position - headers.size])
            isFooter(position) -> if (!isLoading) onLoadMoreListener?.onLoadMore()
        }
    }

    private inner class GroupBuyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageCover: ImageView = view.findViewById(R.id.group_buy_grid_item_cover_image)
        private val textTitle: TextView = view.findViewById(R.id.group_buy_grid_item_title_text)
        private val textPrice: TextView = view.findViewById(R.id.group_buy_grid_item_price_text)

        init {
            view.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(position - headers.size)
                }
            }
        }

        fun bind(product: GroupBuyProducts) {
            ImageLoader.load(product.image, imageCover, false)
            textTitle.text = product.title
            // A group buy without a price (or one that hides it) shows no price row.
            if (product.price.isNullOrEmpty() || product.isNeedHidePrice) {
                textPrice.visibility = View.GONE
            } else {
                textPrice.visibility = View.VISIBLE
                textPrice.text = textPrice.context.getString(R.string.groupbuy_item_price, product.price)
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_FOOTER = -1
        const val VIEW_TYPE_HEADER_BASE = 1000
    }
}
