/*
 * Shows brand products in two card styles: ranking cards that carry a position and normal cards
 * with a cart row. onCreateDefViewHolder runs once per holder and sets up the image size, the
 * ripple foreground, the coroutine scope, the promotion text flag and the listeners. convert runs
 * on every bind and only sets the product, the ranking and the item click. Add-to-cart taps from
 * both card types go to the shared MarketNewBrandTrackingHandler, and taps on a whole item go to
 * brandItemClickListener.
 */
package tw.com.norsatix.norsatix.market

import android.os.Build
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.extension.getGridItemWidth
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.getDrawableCompat
import tw.com.norsatix.norsatix.view.productcard.BaseProductCardView
import tw.com.norsatix.norsatix.view.productcard.Cart3LinesHeightProductCardView
import tw.com.norsatix.norsatix.view.productcard.RankingProductCardView
import tw.com.norsatix.norsatix.view.recyclerview.BaseMultiTypeRecyclerAdapter

class MarketBrandItemsAdapter(
    private val coroutineScope: CoroutineScope,
    private val trackingHandler: MarketNewBrandTrackingHandler,
    private val brandItemClickListener: (BrandItem) -> Unit,
    private val groupBuyActionDialogClickListener: GroupBuyActionDialog.OnActionListener
) : BaseMultiTypeRecyclerAdapter<BrandItem>() {

    /**
     * One lambda is shared by every card. sendClickedProductAddToCart shares its tracking key with
     * the go-to-market product event, so only the first of those two events is sent until the
     * handler's tracked events are cleared.
     */
    private val addToCartButtonListener: () -> Unit = {
        trackingHandler.sendClickedProductAddToCart()
    }

    /**
     * The ordinals of these values are the view type ids registered in init and matched in
     * onCreateDefViewHolder, so reordering the values changes which layout each id maps to.
     */
    enum class Type {
        ITEM_RANKING,
        ITEM_NORMAL
    }

    init {
        addItemType(Type.ITEM_RANKING.ordinal, R.layout.market_item_brand_item_ranking_item)
        addItemType(Type.ITEM_NORMAL.ordinal, R.layout.market_item_brand_item_normal_item)
    }

    override fun convert(
        holder: BaseViewHolder,
        entity: BrandItem
    ) {
        // Set on every bind so that a recycled holder forwards its current entity.
        holder.getView<BaseProductCardView>(R.id.productCardView).getItemView().setOnClickListener {
            brandItemClickListener(entity)
        }

        // Each branch casts the same view id to a different card class, so a PositionedProductItem
        // must be bound with the ranking layout and a ProductItem with the normal layout.
        when (entity) {
            is BrandItem.PositionedProductItem -> {
                holder.getView<RankingProductCardView>(R.id.productCardView)
                    .apply {
                        this.ranking = entity.ranking
                        setProduct(entity.product)

                    }
            }

            is BrandItem.ProductItem -> {
                holder.getView<Cart3LinesHeightProductCardView>(R.id.productCardView)
                    .apply {
                        setProduct(entity.product)

                    }
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            val baseProductCardView = getView<BaseProductCardView>(R.id.productCardView)

            // The image size is the width given by the two-column grid helper minus 4dp. For
            // example, if the helper returns 170px and dp(2) is 4px, the size is 170 - 8 = 162px.
            val horizontalPadding = baseProductCardView.context.getGridItemWidth(dp(10), dp(10), dp(10), 2) - dp(2) * 2
            baseProductCardView.imageSize = horizontalPadding

            // View.setForeground exists for plain views only from API 23, so older devices get no
            // ripple.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                baseProductCardView.getItemView().foreground = baseProductCardView.context.getDrawableCompat(R.drawable.foreground_ripple_mask)
            }

            when (viewType) {
                Type.ITEM_NORMAL.ordinal -> {
                    getView<Cart3LinesHeightProductCardView>(R.id.productCardView)
                        .apply {
                            this.setCoroutineScope(this@MarketBrandItemsAdapter.coroutineScope)
                            this.needShowPromotionText = true
                            this.actionExecuteListener = groupBuyActionDialogClickListener
                            this.clickAddToCartButtonListener = addToCartButtonListener
                        }
                }
                Type.ITEM_RANKING.ordinal -> {
                    getView<RankingProductCardView>(R.id.productCardView)
                        .apply {
                            this.setCoroutineScope(this@MarketBrandItemsAdapter.coroutineScope)
                            this.needShowPromotionText = true
                            this.actionExecuteListener = groupBuyActionDialogClickListener
                            this.clickAddToCartButtonListener = addToCartButtonListener
                        }
                }
            }
        }
    }
}
