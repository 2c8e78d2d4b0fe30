/*
 * Shows search results as vertical rows, and each row holds a horizontal nested list of products.
 * There is one view type. onCreateDefViewHolder gives each new row a
 * ShoppingSearchResultProductRowAdapter, a horizontal NonScrollableLinearLayoutManager and the
 * shared view pool. bindItem later only replaces that adapter's data with the row's products. The
 * coroutine scope and the click listener passed to the constructor are handed on to every row
 * adapter.
 */
package tw.com.norsatix.norsatix.search

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import search.ProductClickListener
import search.ProductRowListEntity
import search.ShoppingSearchResultProductRowItemEntity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.NonScrollableLinearLayoutManager

internal class ShoppingSearchResultAdapter(
    private val lifecycleOwner: LifecycleCoroutineScope,
    view: RecyclerView,
    private val productActionClickListener: ProductClickListener

) : DiffMultiItemRecyclerAdapter<ProductRowListEntity>(view) {

    companion object {
        private const val ViewType_Product = 0
    }

    /** Row types of the search result list (SearchListItem2); the section headers get a gap above. */
    enum class Type {
        GROUP_BUY_HEADER,
        GROUP_BUY_LIST,
        FILTER,
        PRODUCT_HEADER,
        PRODUCT,
        UPCOMING_GROUP_BUY_HEADER,
        UPCOMING_GROUP_BUY,
        CLOSED_GROUP_BUY_HEADER,
        CLOSED_GROUP_BUY
    }

    init {
        addItemType(ViewType_Product, R.layout.shopping_search_result_product_row)
    }

    /**
     * One pool shared by all rows, so product views that leave one row can be reused in another.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        getRecycledViewCount(ViewType_Product)
    }

    override fun bindItem(holder: BaseViewHolder, entity: MultiItemEntity) {
        // Every entity is treated as a product row; any other type throws ClassCastException.
        val productEntity = entity as ProductRowListEntity
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as ShoppingSearchResultProductRowAdapter
        @Suppress("UNCHECKED_CAST")
        adapter.setNewData(productEntity.products as List<ShoppingSearchResultProductRowItemEntity>)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            ViewType_Product -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.apply {
                    layoutManager = NonScrollableLinearLayoutManager(context, RecyclerView.HORIZONTAL)
                    adapter = ShoppingSearchResultProductRowAdapter(lifecycleOwner, productActionClickListener)
                    setRecycledViewPool(recycledViewPool)
                    // Stops the inner list from dispatching nested scroll events to its parents.
                    isNestedScrollingEnabled = false
                }
            }
        }

        return holder
    }
}
