/*
 * Binds each MarketCategory to one category row: it loads the category image through ImageLoader2
 * into the logo view, shows the title, and hands the item to the constructor callback when the row
 * is tapped.
 */
package tw.com.norsatix.norsatix.market

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.market.MarketCategory
import tw.com.norsatix.norsatix.extension.toImageUrl
import tw.com.norsatix.norsatix.image.ImageLoader2
import tw.com.norsatix.norsatix.view.recyclerview.BaseRecyclerAdapter

class MarketBrandCategoryAdapter(
    private val categoryClickListener: (MarketCategory) -> Unit
) : BaseRecyclerAdapter<MarketCategory, BaseViewHolder>(R.layout.market_item_brand_category_item) {
    override fun convert(
        holder: BaseViewHolder,
        item: MarketCategory
    ) {
        val logoImageView = holder.getView<ImageView>(R.id.logoImage)
        ImageLoader2.load(logoImageView.context, item.image.toImageUrl(), logoImageView)

        holder.getView<TextView>(R.id.categoryText).text = item.title

        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            categoryClickListener(item)
        }
    }
}
