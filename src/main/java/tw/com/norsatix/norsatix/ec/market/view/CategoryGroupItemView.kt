/*
 * Shows one group-buy entry from a GroupData, filling the image, title, description, badge, price
 * and review count as soon as data is assigned. A click on the whole view reports the title to the
 * callback and then opens the entry's link. The click listener is set once in onFinishInflate and
 * reads data, callback and the tracking item only when clicked. Those fields therefore only need
 * to be assigned before the click, not before inflation.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.market.MarketCallback
import tw.com.norsatix.norsatix.ec.market.data.GroupData
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator

class CategoryGroupItemView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var data: GroupData? = null
        set(value) {
            field = value
            // Every assignment refreshes the views. Assigning null makes updateViews do nothing,
            // so the previous contents stay visible.
            updateViews()
        }

    var callback: MarketCallback? = null

    var algoliaTrackingItem: AnalyticsTracker? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.setOnClickListener {
            this.data?.let { it ->
                it.link?.let { link ->
                    callback?.onGroupBuyItemClick(it.title ?: "", link.url)
                    // The context is cast to FragmentActivity, so this view must be hosted in one.
                    // The callback is told before navigation starts.
                    Navigator.openLink((context as FragmentActivity), link, true, algoliaTrackingItem = algoliaTrackingItem)
                }
            }
        }
    }

    fun updateViews() {
        data?.let { it ->
            ImageLoader.load(it.images?.bestImage, this@CategoryGroupItemView.findViewById(ViewIds.iv_item_image), true)
            findViewById<TextView>(ViewIds.tv_item_title).text = it.title
            findViewById<TextView>(ViewIds.tv_item_desc).text = it.description

            val firstBadge = it.getFirstBadgeText()
            // An empty or null first badge falls back to the generic limited-purchase label.
            findViewById<TextView>(ViewIds.tv_limited_group_purchase).text =
                if (TextUtils.isEmpty(firstBadge)) context.getString(R.string.limited_group_purchase) else firstBadge

            if (it.price?.hasSpecialText() == true) {
                findViewById<TextView>(ViewIds.tv_price).text = it.price?.specialTextOrEmpty
            } else {
                // Without special text, a missing or empty price gives an empty string. Otherwise
                // the price and currency fill the customer_price format.
                findViewById<TextView>(ViewIds.tv_price).text = if (TextUtils.isEmpty(it.price?.price)) ""
                else context.getString(R.string.customer_price, it.price?.price, it.price?.currency)
            }
            findViewById<TextView>(ViewIds.tv_recommend_amount).text = it.reviewCount.toString()
        }
    }
}
