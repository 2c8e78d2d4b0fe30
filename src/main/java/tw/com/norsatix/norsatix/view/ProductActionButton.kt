/*
 * A text view button whose background and label are chosen by its ActionType. Setting actionType
 * redraws the button through updateAppearance. The constructor only applies the XML text color,
 * white when absent, and centers the text. Outside the layout editor the default ADD_TO_CART look
 * is not applied until actionType is first assigned.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView as w
import androidx.core.content.ContextCompat
import tw.com.norsatix.norsatix.R

class ProductActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : w(context, attrs, defStyleAttr) {

    enum class ActionType {
        SOLD_OUT,
        IN_CART,
        CLOSED,
        ADD_TO_CART,
        NEED_GROUP_REPLENISHMENT,
        WAITING_FOR_GROUP_REPLENISHMENT,
        NEED_REPLENISHMENT,
        WAITING_FOR_REPLENISHMENT,
        GO_TO_PARTNER_WEB,
        GO_SHOPPING
    }

    /**
     * Every assignment, even of the current value, reapplies the background and the text.
     */
    var actionType = ActionType.ADD_TO_CART
        set(value) {
            field = value
            updateAppearance()
        }

    init {
        val attr = intArrayOf(android.R.attr.textColor)

        context.obtainStyledAttributes(attrs, attr).apply {
            val index = 0
            // getColor reads a literal color or a color resource. A missing attribute falls back to
            // white.
            val color = getColor(index, ContextCompat.getColor(context, android.R.color.white))
            recycle()

            setTextColor(color)
        }

        gravity = Gravity.CENTER

        // Lets the layout preview show the default ADD_TO_CART look.
        if (isInEditMode) {
            updateAppearance()
        }
    }

    private fun updateAppearance() {
        // Every enum constant is handled. ADD_TO_CART, IN_CART, GO_TO_PARTNER_WEB and GO_SHOPPING
        // share one background drawable and differ only in text. The two NEED types share one blue
        // drawable and the two WAITING types share another. SOLD_OUT and CLOSED each use their own
        // gray drawable.
        when (actionType) {
            ActionType.ADD_TO_CART -> {
                setBackgroundResource(R.drawable.pink_f6798d_radius_bg)
                setText(R.string.add_to_shoppingcart)
            }
            ActionType.NEED_GROUP_REPLENISHMENT -> {
                setBackgroundResource(R.drawable.blue_6ab6f7_radius_bg)
                setText(R.string.subscribe_groupbuy_notifyme)
            }
            ActionType.WAITING_FOR_GROUP_REPLENISHMENT -> {
                setBackgroundResource(R.drawable.blue_4a90e2_radius_bg)
                setText(R.string.already_subscribe_groupbuy_notifyme)
            }
            ActionType.NEED_REPLENISHMENT -> {
                setBackgroundResource(R.drawable.blue_6ab6f7_radius_bg)
                setText(R.string.subscribe_prod_notifyme)
            }
            ActionType.WAITING_FOR_REPLENISHMENT -> {
                setBackgroundResource(R.drawable.blue_4a90e2_radius_bg)
                setText(R.string.unsubscribe_prod_notify_me_done_v2)
            }
            ActionType.IN_CART -> {
                setBackgroundResource(R.drawable.pink_f6798d_radius_bg)
                setText(R.string.already_selected)
            }
            ActionType.SOLD_OUT -> {
                setBackgroundResource(R.drawable.gray_dad7d7_radius_bg)
                setText(R.string.sold_out)
            }
            ActionType.CLOSED -> {
                setBackgroundResource(R.drawable.gray_b6b6b6_radius_bg)
                setText(R.string.product_close)
            }
            ActionType.GO_TO_PARTNER_WEB -> {
                setBackgroundResource(R.drawable.pink_f6798d_radius_bg)
                setText(R.string.go_to_partner_web)
            }
            ActionType.GO_SHOPPING -> {
                setBackgroundResource(R.drawable.pink_f6798d_radius_bg)
                setText(R.string.go_to_shopping)
            }
        }
    }
}
