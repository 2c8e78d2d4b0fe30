/*
 * Shows browsing-history entries as two kinds of card: product entries use view type 0 and
 * group-buy entries use type 1. Each view is set up once, when its holder is created. At that
 * point it gets the shared image size, and product cards also get the coroutine scope. Each bind
 * only fills in the entry's data and a click listener.
 */
package app.history

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.click.ClickDispatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardWithoutSoldCountView
import tw.com.norsatix.norsatix.view.productcard.NoCart3LinesHeightProductCardView

class BrowsingHistoryAdapter(
    context: Context,
    val scope: LifecycleCoroutineScope
) : BaseMultiTypeRecyclerAdapter<HistoryItem>(0) {
    /**
     * Computed on first use, which is when the first holder is created, then reused for every card
     * of either type.
     */
    val imageSize = lazy { HistoryViewFactory(context, 0).invoke() as Int }

    init {
        addItemType(1, R.layout.browsing_history_group_buy_item)
        addItemType(0, R.layout.browsing_history_product_item)
    }

    override fun bindItem(holder: BaseViewHolder, entity: MultiItemEntity) {
        when (entity) {
            is ProductHistoryItem -> {
                val itemView = holder.itemView as NoCart3LinesHeightProductCardView
                itemView.setProduct(entity.data)
                itemView.setOnClickListener(ClickDispatcher(itemView, 3, entity))
            }
            is GroupBuyHistoryItem -> {
                val itemView = holder.itemView as GroupBuyCardWithoutSoldCountView
                itemView.setGroupBuyInfo(entity.data)
                itemView.setOnClickListener(ClickDispatcher(itemView, 4, entity))
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Any view type other than 0 is treated as a group-buy card, which matches the two types
        // registered in init.
        if (viewType == 0) {
            (holder.itemView as NoCart3LinesHeightProductCardView).apply {
                setCoroutineScope(scope)
                imageSize = this@BrowsingHistoryAdapter.imageSize.value
            }
        } else {
            (holder.itemView as GroupBuyCardWithoutSoldCountView).apply {
                imageSize = this@BrowsingHistoryAdapter.imageSize.value
            }
        }
        return holder
    }
}
