/*
 * Binds the list shown when a shopping search finds nothing: a row of keyword chips, a fixed
 * section header, and a horizontal strip of items. Three view types map each entity class to its
 * own layout. onCreateDefViewHolder prepares the nested strip once per holder, and convertItem
 * then only swaps its data. Keyword chips come from one lazily built ViewPool, and all strips
 * share one lazy RecycledViewPool, so views are reused across rebinds and rows. Each chip click
 * goes through a ClickDispatcher built with this adapter, kind 9 and the keyword.
 */
package tw.com.norsatix.norsatix.search

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.DispatchLambda
import app.click.ClickDispatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.chip.ChipGroup
import search.EnumTypedItem
import search.GuessInfoEntity
import search.HotRateSaleItemEntity
import search.SectionHeaderEntity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffMultiItemRecyclerAdapter
import util.DimensionUtils
import animation2.ViewPool
import app.groupbuy6.GroupBuyInfo

internal class ShoppingSearchNoResultAdapter(
    view: RecyclerView,
    val listener: (String) -> Unit
) : DiffMultiItemRecyclerAdapter<EnumTypedItem>(view) {

    companion object {
        /**
         * Type ids passed to addItemType in init; each must stay distinct, because each one
         * selects its own layout.
         */
        private val ViewType_GuessInfo = 0
        private val ViewType_SectionHeader = 1
        private val ViewType_HotRateSale = 2

        /** The adapter's shared tag-view pool, for the Java view factory (kind 9). */
        @JvmStatic
        fun createTagView(adapter: ShoppingSearchNoResultAdapter): ViewPool = adapter.tagViewFactory.value
    }

    init {
        addItemType(ViewType_GuessInfo, R.layout.shopping_search_no_result_guess_info_item)
        addItemType(ViewType_SectionHeader, R.layout.shopping_search_query_suggestion_keyword_header_item)
        addItemType(ViewType_HotRateSale, R.layout.shopping_search_no_result_hot_rate_sale_item)
    }

    // 關鍵字標籤View共用同一個viewPool管理
    private val tagViewFactory = lazy {
        // Runs once, on the first access of tagViewFactory.value in convertItem, so mContext is
        // read at the first bind rather than while the adapter is being constructed.
        ViewPool(mContext).apply {
            registerFallbackViewType(R.layout.cell_search_tag_view, null)
        }
    }

    /**
     * Shared by every hot-sale strip, so item views that leave one strip can be reused by another.
     */
    private val recycledPool = lazy { RecyclerView.RecycledViewPool() }

    override fun convertItem(holder: BaseViewHolder, guessInfoEntity: EnumTypedItem) {
        when (guessInfoEntity) {
            is GuessInfoEntity -> {
                val tagView = holder.getView<ChipGroup>(R.id.keywordContainer)
                tagViewFactory.value.apply {
                    // Returns the chips of the previous bind to the pool first; without this, a
                    // recycled holder would keep its old chips and append the new ones after them.
                    releaseAllViews(tagView)
                    guessInfoEntity.guesses.forEach {
                        (obtainView(0) as TextView).apply {
                            // Each guess is cast to String, so a non-string entry throws
                            // ClassCastException.
                            text = it as String
                            setOnClickListener(ClickDispatcher(this@ShoppingSearchNoResultAdapter, 9, it))
                            tagView.addView(this)
                        }
                    }
                }
            }
            is SectionHeaderEntity -> {
                holder.getView<TextView>(R.id.nameText).setText(R.string.go_hot_rate_sale_shopping)
            }
            is HotRateSaleItemEntity -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                // The cast holds only because onCreateDefViewHolder installed this adapter for the
                // hot-rate-sale type.
                val adapter = recyclerView.adapter as ShoppingSearchNoResultHotSaleRateAdapter
                adapter.setNewData(guessInfoEntity.items as List<GroupBuyInfo>)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Only the hot-rate-sale layout holds a nested list; other types are returned as the base
        // class built them.
        if (viewType == ViewType_HotRateSale) {
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setRecycledViewPool(recycledPool.value)
                adapter = ShoppingSearchNoResultHotSaleRateAdapter()
                addItemDecoration(
                    GapItemDecorationV2(
                        this,
                        DimensionUtils.dpToPx(6),
                        0,
                        R.color.white
                    )
                )
            }
        }

        return holder
    }
}
