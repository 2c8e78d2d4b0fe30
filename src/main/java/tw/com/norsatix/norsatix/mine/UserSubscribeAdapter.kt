/*
 * Binds each subscribed item to a card showing its image, title, badge chips and price area. A
 * non-empty special price text hides the sold count, price, "above" label and original price.
 * Badge chips come from a view pool, so each rebind returns the old chips to the pool before
 * taking new ones. The original-price text gets its strike-through paint once per created holder,
 * and tapping a card opens the item's link.
 */
package tw.com.norsatix.norsatix.mine

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.UserSubscribe
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.startMargin
import tw.com.norsatix.norsatix.image.ImageLoader2
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.ViewRecycler
import tw.com.norsatix.norsatix.view.RadiusCornerTextView
import tw.com.norsatix.norsatix.view.recyclerview.BaseRecyclerAdapter

class UserSubscribeAdapter(recyclerView: RecyclerView) :
    BaseRecyclerAdapter<UserSubscribe, BaseViewHolder>(R.layout.member_subscribe_item) {

    private val viewPool: ViewRecycler by lazy {
        ViewRecycler(recyclerView.context)
    }

    /**
     * The register block styles each chip the pool creates with 3dp corners, 9sp text, 6dp by 2dp
     * padding and wrap-content size.
     */
    init {
        viewPool.register(RadiusCornerTextView::class.java) {
            it.setRadius(dp(3))
            it.textSize = 9f
            it.setPadding(dp(6), dp(2), dp(6), dp(2))
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserSubscribe) {
        holder.getView<ImageView>(R.id.productImage).apply {
            ImageLoader2.load(context, item.image.imageUrl, this)
        }
        holder.getView<TextView>(R.id.nameText).apply {
            text = item.title
            // 沒有徽章有顯示的時候最多顯示 3 行，有徽章的時候最多顯示 2 行
            maxLines = if (item.badgeList.isEmpty()) 3 else 2
        }

        holder.getView<ViewGroup>(R.id.badgeContainer).run {
            if (item.badgeList.isEmpty()) {
                hide()
            } else {
                show()
                // The previous chips go back to the pool first, so a recycled holder does not pile
                // up badges from earlier items.
                viewPool.recycleAll(this)
                item.badgeList.forEachIndexed { index, badge ->
                    val radiusCornerTextView = viewPool.obtain<RadiusCornerTextView>()
                    radiusCornerTextView.setColors(fill = badge.backgroundColor, stroke = null)
                    radiusCornerTextView.text = badge.text
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse.
                    radiusCornerTextView.setTextColor(Color.parseColor(badge.textColor))
                    // The first chip sits flush at the start, and each later chip gets an 8dp
                    // start margin.
                    radiusCornerTextView.startMargin = if (index == 0) 0 else dp(8)

                    addView(radiusCornerTextView)
                }
            }
        }

        val hasSpecialPrice = item.price.specialText.isNotEmpty()
        holder.getView<TextView>(R.id.specialPriceText).apply {
            if (hasSpecialPrice) {
                show()
                text = item.price.specialText
            } else {
                hide()
            }
        }

        // For example, a group buy with 12 sold and empty special text shows the count, but the
        // same item with special text hides it.
        val hasSoldCount =
            !hasSpecialPrice && item.type == "groupbuy" && item.itemSoldCount != 0
        holder.getView<TextView>(R.id.soldCountText).apply {
            if (hasSoldCount) {
                show()
                text = context.getString(R.string.product_card_sold_count, item.itemSoldCount)
            } else {
                hide()
            }
        }

        holder.getView<TextView>(R.id.priceText).apply {
            val shouldShowPrice = !hasSpecialPrice && item.price.price.isNotEmpty()
            if (shouldShowPrice) {
                show()
                text = context.getString(R.string.item_price, item.price.price)
            } else {
                hide()
            }
        }
        // This depends only on the type, so a group buy without special text shows the label even
        // when its price string is empty.
        val shouldShowPriceAbove = !hasSpecialPrice && item.type == "groupbuy"
        holder.getView<TextView>(R.id.priceAboveText).visibility = if (shouldShowPriceAbove) View.VISIBLE else View.GONE

        holder.getView<TextView>(R.id.originPriceText).apply {
            // Prices are compared as strings, so a price of "100" with an original of "150" shows
            // a struck-through 150, and equal strings hide it.
            val shouldShowOriginPrice = !hasSpecialPrice &&
                    item.type != "groupbuy" &&
                    item.price.price.isNotEmpty() &&
                    item.price.originPrice.isNotEmpty() &&
                    item.price.originPrice != item.price.price
            visibility = if (shouldShowOriginPrice) View.VISIBLE else View.GONE
            if (shouldShowOriginPrice){
                text = context.getString(R.string.item_price, item.price.originPrice)
            }
        }

        // The mask text is set even while the group is hidden, because only a non-empty text makes
        // the group visible.
        holder.getView<Group>(R.id.soldOutGroup).visibility = if (item.closedMaskText.isEmpty()) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.soldOutText).apply {
            text = item.closedMaskText
        }

        holder.itemView.setOnClickListener {
            // The context is cast to FragmentActivity, so a host that is not one throws
            // ClassCastException on click.
            Navigator.openLink(it.context as FragmentActivity, item.link)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // Assigning flags replaces the paint's other flags, which is why anti-aliasing is
            // turned back on right after.
            getView<TextView>(R.id.originPriceText).paint.run {
                this.flags = Paint.STRIKE_THRU_TEXT_FLAG
                this.isAntiAlias = true
            }
        }
    }
}
