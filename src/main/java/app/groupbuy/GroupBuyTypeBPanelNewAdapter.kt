package app.groupbuy

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.LinkRouter
import app.productcard2.LargeProductCard
import app.util2.ViewUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.getGridItemWidth
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter
import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView
import wd.a_2

/**
 * Sectioned product list of [GroupBuyTypeBPanelFragment]: section header rows (view type 1) and
 * product cards (view type 0), as SelectItemEntity rows whose productId is the section index.
 * The listeners are handed in by the fragment; the scope is the cards' coroutine scope.
 */
class GroupBuyTypeBPanelNewAdapter(
    context: Context,
    private val analytics: CoroutineScope,
    val onTagClickListener: (Int, Int) -> Unit,
    val headerClickListener: (String) -> Unit,
    private val onProductClickListener: (LargeProductCard) -> Unit,
    private val onAddToCartClickListener: (LargeProductCard) -> Unit,
    val footerClickListener: (String) -> Unit,
    private val onProductImpressionListener: (LargeProductCard) -> Unit,
) : BaseMultiTypeRecyclerAdapter<SelectItemEntity>(emptyList()) {

    /** Width of one card in the two-column grid, computed once. */
    private val imageSize by lazy { context.getGridItemWidth(10.dp, 10.dp, 10.dp, 2) }

    init {
        // View types are the SelectItemType ordinals: PRODUCT is 0 and HEADER is 1.
        addItemType(1, R.layout.group_buy_type_b_select_product_header_item)
        addItemType(0, R.layout.group_buy_select_product_item)
    }

    /** The first row whose section index equals [sectionIndex], headers included, or -1. */
    fun findItemPosition(sectionIndex: Int): Int =
        data.indexOfFirst { (it as SelectItemEntity).productId == sectionIndex }

    override fun bindItem(helper: BaseViewHolder, item: MultiItemEntity) {
        val product = (item as? ProductEntity)?.product ?: return
        // The EMPTY card pads an odd row and is not shown.
        if (product == LargeProductCard.EMPTY) {
            ViewUtils.hide(helper.itemView)
            return
        }
        val card = helper.getView<LargeProductCardView>(R.id.productCardView)
        ViewUtils.show(card)
        card.setProduct(product)
        onProductImpressionListener(product)
        card.setClickAddToCartButtonListener(object : a_2<Unit> {
            override fun invoke() = onAddToCartClickListener(product)
        })
        card.setOnClickListener {
            LinkRouter.processLinkV2(card.context as FragmentActivity, product.link)
            onProductClickListener(product)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (viewType == 0) {
            holder.getView<LargeProductCardView>(R.id.productCardView).apply {
                setCoroutineScope(analytics)
                setImageSize(imageSize)
            }
        }
        return holder
    }
}
