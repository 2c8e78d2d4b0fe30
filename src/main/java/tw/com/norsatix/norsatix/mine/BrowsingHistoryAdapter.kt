/*
 * Binds browsing-history entries of two kinds, products and group buys, to card views in a
 * recycler list. Each entry kind is registered under its Type enum ordinal with its own layout.
 * Creating a view holder sizes the card image once. Binding fills the card and attaches a click
 * listener that opens the entry's link through Navigator. The image size is computed lazily from
 * the context when the first holder is created, and every card then shares it.
 */
package tw.com.norsatix.norsatix.mine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.calculateImageSize
import tw.com.norsatix.norsatix.extension.dp2px
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardWithoutSoldCountView
import tw.com.norsatix.norsatix.view.productcard.NoCart3LinesHeightProductCardView
import tw.com.norsatix.norsatix.view.recyclerview.BaseMultiTypeRecyclerAdapter

/**
 * 瀏覽紀錄 Adapter
 */
class BrowsingHistoryAdapter(
    context: Context
) : BaseMultiTypeRecyclerAdapter<BrowsingHistoryItemEntity>() {

    // 計算圖片尺寸
    private val imageSize by lazy { context.calculateImageSize(10.dp2px, 10.dp2px, 10.dp2px, 2) - 2.dp2px * 2 }

    /**
     * View types are the Type enum ordinals, and onCreateDefViewHolder compares against the same
     * ordinals to pick the card class.
     */
    init {
        addItemType(BrowsingHistoryItemEntity.Type.GROUP_BUY.ordinal, R.layout.browsing_history_group_buy_item)
        addItemType(BrowsingHistoryItemEntity.Type.PRODUCT.ordinal, R.layout.browsing_history_product_item)
    }

    /**
     * Each bind replaces the previous listener, so a recycled card always opens the link of the
     * entry it currently shows.
     */
    override fun convertItem(helper: BaseViewHolder, item: BrowsingHistoryItemEntity) {
        when (item) {
            is BrowsingHistoryItemEntity.ProductItem -> {
                (helper.itemView as NoCart3LinesHeightProductCardView).apply {
                    // 顯示商品資訊
                    setProduct(item.product.toCardProduct())

                    // 監聽點擊事件
                    setOnClickListener(
                        ProductClickListener(
                            view = this,
                            entity = item
                        )
                    )
                }
            }
            is BrowsingHistoryItemEntity.GroupBuyItem -> {
                (helper.itemView as GroupBuyCardWithoutSoldCountView).apply {
                    // 顯示資訊
                    setGroupBuyInfo(item.groupBuyInfo.toCardGroupBuyInfo())

                    // 監聽點擊事件
                    setOnClickListener(
                        GroupBuyClickListener(
                            view = this,
                            entity = item
                        )
                    )
                }
            }
        }
    }

    /**
     * 設定卡片圖片尺寸
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Image size is set only here, once per created holder rather than on every bind; any view
        // type other than PRODUCT is treated as a group-buy card.
        return super.onCreateDefViewHolder(parent, viewType).apply {
            when (viewType) {
                BrowsingHistoryItemEntity.Type.PRODUCT.ordinal -> (itemView as NoCart3LinesHeightProductCardView).apply { setImageSize(imageSize) }
                else -> (itemView as GroupBuyCardWithoutSoldCountView).apply { setImageSize(imageSize) }
            }
        }
    }

    /**
     * 商品點擊事件
     */
    private class ProductClickListener(
        private val view: NoCart3LinesHeightProductCardView,
        private val entity: BrowsingHistoryItemEntity
    ) : View.OnClickListener {
        /**
         * The entity is always a ProductItem, because convertItem builds this listener only in
         * that branch; the card's context must be a FragmentActivity for the cast to succeed.
         */
        override fun onClick(v: View?) {
            // 開啟連結
            Navigator.openLink(
                view.context as FragmentActivity,
                (entity as BrowsingHistoryItemEntity.ProductItem).product.link
            )
        }
    }

    /**
     * 團購點擊事件
     */
    private class GroupBuyClickListener(
        private val view: GroupBuyCardWithoutSoldCountView,
        private val entity: BrowsingHistoryItemEntity
    ) : View.OnClickListener {
        /**
         * This works like the product listener, with the entity always a GroupBuyItem from the
         * matching branch of convertItem.
         */
        override fun onClick(v: View?) {
            // 開啟連結
            Navigator.openLink(
                view.context as FragmentActivity,
                (entity as BrowsingHistoryItemEntity.GroupBuyItem).groupBuyInfo.link
            )
        }
    }
}
