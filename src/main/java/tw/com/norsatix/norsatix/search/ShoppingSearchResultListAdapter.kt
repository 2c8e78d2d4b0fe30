/*
 * Maps SearchListItem2 rows to views by item type. The init block links each type to a layout,
 * onCreateDefViewHolder does the setup each new holder needs once (the horizontal row's own
 * adapter, and the product card's scope and action listeners), and convertItem fills a holder each
 * time it is bound. Upcoming and closed group-buy cards and the cards inside the horizontal row
 * all go through bindGroupBuyCard and trackingItem. The only state shared across binds is
 * diffAdapter and the adapter's data list, which positionInSection reads when a card is clicked.
 */
package tw.com.norsatix.norsatix.search

import actions.ProductActions
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tracking.TrackingItem2
import tracking.TrackingItemType
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.image.ImageLoader2
import tw.com.norsatix.norsatix.search.ShoppingSearchResultAdapter.Type
import tw.com.norsatix.norsatix.view.productcard.ShoppingSearchResultProductCardView
import tw.com.norsatix.norsatix.view.productcard.ShoppingSearchResultProductCardView.ShoppingSearchResultProduct
import tw.com.norsatix.norsatix.view.recyclerview.OnLoadMoreListener
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffRecyclerAdapter

/**
 * The list of the Kotlin search result screen: one view type per ShoppingSearchResultAdapter.Type
 * (SearchListItem2 rows). The active group buys sit in one horizontal row that pages by itself
 * through [diffAdapter]; products, upcoming and closed group buys are cards of the vertical list.
 * Each click hands the card and its tracking item (query id, object id, 1-based position among the
 * cards of its section) to the matching callback.
 */
internal class ShoppingSearchResultListAdapter(
    private val coroutineScope: LifecycleCoroutineScope,
    recyclerView: RecyclerView,
    private val onGroupBuyClick: (ShoppingSearchGroupBuyCard, TrackingItem2) -> Unit,
    private val onGroupBuyLoadMore: OnLoadMoreListener,
    private val addToCartListener: GroupBuyActionDialog.OnActionListener,
    private val subscribeListener: GroupBuyActionDialog.OnActionListener,
    private val onProductClick: (ShoppingSearchResultProduct, TrackingItem2) -> Unit,
    private val onProductSubscribe: (ShoppingSearchGroupBuyCard, TrackingItem2) -> Unit,
    private val onClickListener: (ShoppingSearchGroupBuyCard) -> Unit,
    private val onFreeGroupBuyClick: (ShoppingSearchGroupBuyCard, TrackingItem2) -> Unit,
    private val onFreeGroupBuySubscribe: (ShoppingSearchGroupBuyCard) -> Unit,
) : DiffMultiItemRecyclerAdapter<SearchListItem2>(recyclerView) {

    /** The adapter of the horizontal group-buy row; null until that row is first created. */
    var diffAdapter: GroupBuyRowAdapter? = null
        /**
         * Only onCreateDefViewHolder assigns it, so each newly created row holder replaces it with
         * that holder's adapter; convertItem then sends LoadMoreItem data to the most recently
         * created row.
         */
        private set

    /**
     * The four header types share one layout with a titleText, and upcoming and closed group buys
     * share the group-buy card layout, so convertItem can bind each pair with the same code.
     */
    init {
        addItemType(Type.GROUP_BUY_HEADER.ordinal, R.layout.shopping_search_result_header_item)
        addItemType(Type.GROUP_BUY_LIST.ordinal, R.layout.shopping_search_result_group_buy_row)
        addItemType(Type.FILTER.ordinal, R.layout.shopping_search_result_filter_item)
        addItemType(Type.PRODUCT_HEADER.ordinal, R.layout.shopping_search_result_header_item)
        addItemType(Type.PRODUCT.ordinal, R.layout.shopping_search_result_product_item)
        addItemType(Type.UPCOMING_GROUP_BUY_HEADER.ordinal, R.layout.shopping_search_result_header_item)
        addItemType(Type.UPCOMING_GROUP_BUY.ordinal, R.layout.shopping_search_result_group_buy_item)
        addItemType(Type.CLOSED_GROUP_BUY_HEADER.ordinal, R.layout.shopping_search_result_header_item)
        addItemType(Type.CLOSED_GROUP_BUY.ordinal, R.layout.shopping_search_result_group_buy_item)
    }

    /**
     * Runs once per holder, not per bind, so adapters and listeners set here stay in place when
     * the holder is recycled for another item of the same type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            // The row gets its own horizontal layout manager and adapter, and onGroupBuyLoadMore
            // is attached to that inner list, so active group buys page inside the row and not
            // with the vertical list.
            Type.GROUP_BUY_LIST.ordinal -> {
                val row = holder.getView<RecyclerView>(R.id.recyclerView)
                row.layoutManager = LinearLayoutManager(row.context, RecyclerView.HORIZONTAL, false)
                val adapter = GroupBuyRowAdapter(row)
                adapter.setOnLoadMoreListener(row, onLoadMoreListener = onGroupBuyLoadMore)
                row.adapter = adapter
                diffAdapter = adapter
            }
            // The product layout's root is used as the card view, so this cast needs that layout's
            // root to be ShoppingSearchResultProductCardView.
            Type.PRODUCT.ordinal -> (holder.itemView as ShoppingSearchResultProductCardView).apply {
                this.coroutineScope = this@ShoppingSearchResultListAdapter.coroutineScope
                // Each object implements ProductActions.ActionExecuteListener and, through Kotlin
                // delegation, forwards every GroupBuyActionDialog.OnActionListener call to the
                // listener passed to the constructor.
                addToCartActionExecuteListener = object : ProductActions.ActionExecuteListener,
                    GroupBuyActionDialog.OnActionListener by addToCartListener {}
                subscribeActionExecuteListener = object : ProductActions.ActionExecuteListener,
                    GroupBuyActionDialog.OnActionListener by subscribeListener {}
            }
        }
        return holder
    }

    /**
     * Headers only need their title, and the filter row has nothing to bind, so it maps to Unit.
     */
    override fun convertItem(helper: BaseViewHolder, item: SearchListItem2) {
        when (item) {
            is SearchListItem2.QueryTitleHeader -> helper.getView<TextView>(R.id.titleText).text = item.title
            is SearchListItem2.KeywordHeaderItem -> helper.getView<TextView>(R.id.titleText).text = item.title
            is SearchListItem2.UpcomingHeaderItem -> helper.getView<TextView>(R.id.titleText).text = item.title
            is SearchListItem2.ClosedHeaderItem -> helper.getView<TextView>(R.id.titleText).text = item.title
            is SearchListItem2.LoadMoreItem -> diffAdapter?.submitData(item.groupBuys)
            is SearchListItem2.QueryFilterListItem -> Unit
            is SearchListItem2.ProductCardItem -> (helper.itemView as ShoppingSearchResultProductCardView).apply {
                setProduct(item.product)
                // The listener is set again on each bind, and the position is read when the click
                // happens, so rows added or removed after binding still give the current position.
                setOnClickListener {
                    val position = positionInSection(helper.bindingAdapterPosition)
                    onProductClick(
                        item.product,
                        TrackingItem2(TrackingItemType.PRODUCT, item.product.queryId, item.product.objectId, position, null)
                    )
                }
            }
            is SearchListItem2.GroupBuyItem -> bindGroupBuy(helper, item.groupBuy, onProductSubscribe, onClickListener)
            is SearchListItem2.ShoppingSearchCardItem -> bindGroupBuy(helper, item.groupBuy, onFreeGroupBuyClick, onFreeGroupBuySubscribe)
        }
    }

    /**
     * Upcoming and closed cards differ only in which click and subscribe callbacks they receive:
     * onProductSubscribe and onClickListener for upcoming, onFreeGroupBuyClick and
     * onFreeGroupBuySubscribe for closed.
     */
    private fun bindGroupBuy(
        helper: BaseViewHolder,
        groupBuy: ShoppingSearchGroupBuyCard,
        onClick: (ShoppingSearchGroupBuyCard, TrackingItem2) -> Unit,
        onSubscribe: (ShoppingSearchGroupBuyCard) -> Unit,
    ) {
        bindGroupBuyCard(helper, groupBuy)
        helper.itemView.setOnClickListener {
            onClick(groupBuy, groupBuy.trackingItem(positionInSection(helper.bindingAdapterPosition)))
        }
        // A subscribe tap passes only the card, without a tracking item.
        helper.getView<View>(R.id.subscribeButton).setOnClickListener { onSubscribe(groupBuy) }
    }

    /** 1-based position of the row among the rows of its own type. */
    private fun positionInSection(adapterPosition: Int): Int {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to
        // this adapter, and a click at that moment reports position 0.
        if (adapterPosition < 0 || adapterPosition >= data.size) return 0
        val type = data[adapterPosition].itemType
        // Each section has its own item type, so counting rows of that type up to and including
        // this one gives the position inside the section. Example: for data [KeywordHeader,
        // Product, Product, UpcomingHeader, GroupBuy], position 2 counts two PRODUCT rows and
        // gives 2, and position 4 counts one UPCOMING_GROUP_BUY row and gives 1.
        return data.subList(0, adapterPosition + 1).count { it.itemType == type }
    }

    /** The cards of the horizontal row of active group buys. */
    inner class GroupBuyRowAdapter(row: RecyclerView) :
        DiffRecyclerAdapter<ShoppingSearchGroupBuyCard, BaseViewHolder>(row, R.layout.shopping_search_result_group_buy_item) {

        /**
         * Uses the same card layout as the vertical group-buy rows, which is why bindGroupBuyCard
         * fits both.
         */
        override fun convert(helper: BaseViewHolder, item: ShoppingSearchGroupBuyCard) {
            bindGroupBuyCard(helper, item)
            // Active group buys are open, so the row has no subscribe button.
            helper.getView<View>(R.id.subscribeButton).visibility = View.GONE
            helper.itemView.setOnClickListener {
                // Every item in the row is a card, so the adapter position plus one is already the
                // 1-based position (the third card gives 3). A detached holder gives -1 + 1 = 0.
                onGroupBuyClick(item, item.trackingItem(helper.bindingAdapterPosition + 1))
            }
        }
    }
}

/**
 * A top-level function, so both the outer adapter and the inner row adapter can call it. It needs
 * productImage, titleText and coverMaskText in the bound layout.
 */
private fun bindGroupBuyCard(helper: BaseViewHolder, groupBuy: ShoppingSearchGroupBuyCard) {
    val image = helper.getView<ImageView>(R.id.productImage)
    ImageLoader2.load(image.context, groupBuy.image.imageUrl, image)
    helper.getView<TextView>(R.id.titleText).text = groupBuy.title
    helper.getView<TextView>(R.id.coverMaskText).apply {
        text = groupBuy.coverMask
        // An empty coverMask hides the text view completely; any other text shows it.
        visibility = if (groupBuy.coverMask.isEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Group-buy cards are tracked with TrackingItemType.SHOPPING, while product cards use
 * TrackingItemType.PRODUCT.
 */
private fun ShoppingSearchGroupBuyCard.trackingItem(position: Int): TrackingItem2 =
    TrackingItem2(TrackingItemType.SHOPPING, queryId, objectId, position, null)
