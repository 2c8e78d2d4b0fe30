package tw.com.norsatix.norsatix.ec.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.adapter.LoadMoreAdapter
import tw.com.norsatix.norsatix.ec.market.data.CategoryDataInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryProd
import tw.com.norsatix.norsatix.ec.market.view.CategoryProdItemView
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.SortBarCellView

/**
 * The rows of a market category page: once the head is ready, the head (title and, in
 * sub-category mode, the sub-categories) when its data has come, then the in-list sort bar, then
 * the products two to a row. LoadMoreAdapter adds the loading or error row at the end and asks
 * retryListener for the next page when the loading row shows.
 *
 * algoliaTrackingItem is the search tracking the page was opened with (null when none); each
 * product cell opens its product with it.
 */
class MarketCategoryAdapter(
    private val context: Context,
    private val algoliaTrackingItem: AnalyticsTracker?,
) : LoadMoreAdapter() {

    var sortCondition: String = ""
        set(value) {
            field = value
            if (sortBarPosition != RecyclerView.NO_POSITION) notifyItemChanged(sortBarPosition)
        }
    var marketCallback: MarketCallback? = null
    var isSubCategoryMode = false
    var isBrandFilterMode = false
        set(value) {
            field = value
            if (sortBarPosition != RecyclerView.NO_POSITION) notifyItemChanged(sortBarPosition)
        }
    var retryListener: LoadMoreAdapter.ReloadListener? = null
        set(value) {
            field = value
            setReloadListener(value)
        }
    var sortBarListener: SortBarCellView.OnSortBarListener? = null

    private var headReady = false
    private var headData: CategoryDataInfo? = null
    private val products = ArrayList<CategoryProd>()

    /** Position of the in-list sort bar, or NO_POSITION while the head is not ready. */
    val sortBarPosition: Int
        get() = if (headReady) headCount() else RecyclerView.NO_POSITION

    fun setHeadReady(ready: Boolean) {
        headReady = ready
        notifyDataSetChanged()
    }

    fun setHeadData(data: CategoryDataInfo?) {
        headData = data
        notifyDataSetChanged()
    }

    /**
     * A page for an empty pageCursor is the first one and replaces the products; later pages are
     * added. An empty nextPageCursor ends the paging.
     */
    fun appendPage(list: List<CategoryProd>, pageCursor: String, nextPageCursor: String) {
        if (pageCursor.isEmpty()) {
            products.clear()
            resetRefresh()
        }
        products.addAll(list)
        setHasData(products.isNotEmpty())
        if (nextPageCursor.isEmpty()) stopLoadMore() else setLoading(false)
    }

    fun clearProducts() {
        products.clear()
        setHasData(false)
        setLoading(false)
    }

    fun getProductCount(): Int = products.size

    /** Whether the row at pos fills the grid's width (head, sort bar, loading or error row). */
    fun isFullSpanItem(pos: Int): Boolean = pos >= getContentCount() || getContentViewType(pos) != TYPE_PRODUCT

    private fun headCount(): Int = if (headReady && headData != null) 1 else 0

    private fun productStart(): Int = headCount() + 1

    override fun getContentCount(): Int = if (headReady) productStart() + products.size else 0

    override fun getContentViewType(position: Int): Int = when {
        position < headCount() -> TYPE_HEAD
        position == sortBarPosition -> TYPE_SORT_BAR
        else -> TYPE_PRODUCT
    }

    override fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEAD -> HeadHolder(inflater.inflate(R.layout.cell_market_category_head, parent, false))
            TYPE_SORT_BAR -> SortBarHolder(inflater.inflate(R.layout.cell_market_category_sort_bar, parent, false))
            else -> ProductHolder(inflater.inflate(R.layout.cell_category_prod_item, parent, false))
        }
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadHolder -> holder.bind(headData)
            is SortBarHolder -> holder.bind()
            is ProductHolder -> holder.bind(position, position - productStart())
        }
    }

    private inner class HeadHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tv_category_title)
        private val subCategories: LinearLayout = view.findViewById(R.id.layout_sub_categories)

        fun bind(data: CategoryDataInfo?) {
            title.text = data?.title.orEmpty()
            subCategories.removeAllViews()
            if (!isSubCategoryMode) return
            data?.categories.orEmpty().forEach { section ->
                val name = section.name.orEmpty()
                subCategories.addView(TextView(itemView.context).apply {
                    text = name
                    setPadding(0, 8, 24, 8)
                    setOnClickListener {
                        marketCallback?.onCategoryTitleChanged(name)
                        Navigator.openUrl(context as FragmentActivity, section.link?.url, true)
                    }
                })
            }
        }
    }

    private inner class SortBarHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val sortBar = view as SortBarCellView

        fun bind() {
            sortBar.setOnClickListener(sortBarListener)
            sortBar.setSortCondition(sortCondition)
            sortBar.setBrandFilterStatus(isBrandFilterMode)
        }
    }

    private inner class ProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cell = view as CategoryProdItemView

        fun bind(position: Int, index: Int) {
            cell.callback = marketCallback
            cell.algoliaTrackingItem = algoliaTrackingItem
            cell.index = position
            cell.prodIndex = index
            // Setting data binds the cell.
            cell.data = products[index]
        }
    }

    companion object {
        private const val TYPE_HEAD = 1
        private const val TYPE_SORT_BAR = 2
        private const val TYPE_PRODUCT = 3
    }
}
