/*
 * Product card that shows an image, a title and a price pair, redraws them each time data is
 * assigned, and opens the item's link when tapped. The view binding attaches to children already
 * inflated from layout. onFinishInflate sets up the strike-through for the original price and the
 * click handler.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.CellGroupbuyBHeartbeatGroupBinding
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatDataInfo
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator

class GroupbuyHeartbeatGroupView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs
) {
    private val binding: CellGroupbuyBHeartbeatGroupBinding by lazy {
        CellGroupbuyBHeartbeatGroupBinding.bind(this)
    }

    var data: HeartbeatDataInfo? = null
        set(value) {
            field = value
            updateViews()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.tvOprice.apply {
            // Assigning flags replaces all paint flags, so anti-aliasing has to be turned back on
            // afterwards.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            paint.isAntiAlias = true
        }

        setOnClickListener {
            // Taps do nothing until data is set. A missing link opens an empty url, and the
            // context must be a FragmentActivity or the cast throws.
            val data = data ?: return@setOnClickListener
            Navigator.openUrl(
                context as FragmentActivity,
                data.link?.url ?: "",
                true
            )
        }
    }

    private fun updateViews() {
        val data = data ?: return
        ImageLoader.load(data.images.imageUrl(), binding.ivImage, true)
        val price = data.price
        binding.tvItemTitle.setText(data.title)
        val tvPrice = binding.tvPrice
        val tvOprice = binding.tvOprice
        // Special text replaces both prices, and the struck-through original price is cleared.
        if (price.hasSpecialText()) { // 單一售價
            tvPrice.text = price.getSpecialText()
            tvOprice.text = ""
        } else { // 原價 特價
            val priceText = if (TextUtils.isEmpty(price.getPrice())) {
                ""
            } else {
                context.getString(R.string.customer_price, price.getPrice(), price.getCurrency())
            }
            // The original price appears only beside a non-empty current price. For example, price
            // 990 with original 1290 shows both, while an empty price shows neither.
            val oPriceText = if (price.getPriceOrEmpty().isEmpty() || price.getOriginalPriceOrEmpty().isEmpty()) {
                ""
            } else {
                context.getString(R.string.customer_price, price.getOriginalPrice(), price.getCurrency())
            }
            tvPrice.text = priceText
            tvOprice.text = oPriceText
        }
    }
}
