/*
 * Binds a mixed list of coupon rows to a RecyclerView, on top of a diff-based multi-type adapter.
 * The init block maps each integer view type to a layout. onCreateDefViewHolder configures card
 * views once per inflated holder, and bindItem then fills each holder by the runtime class of its
 * item. The listener objects are stored on the adapter. expiredListener is invoked with the item
 * of each holder attached to the window that still has a position, and trackingHandler is read by
 * the hosting screen.
 */
package tw.com.norsatix.norsatix.mycoupon

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import app.coupon.AvailableCouponItem
import app.coupon.CouponClickListener
import app.coupon.CouponItem
import app.coupon.CouponsListUpdater
import app.coupon.CouponsTracker
import app.coupon.DescriptionItem
import app.coupon.ExpiredCouponItem
import app.coupon.HeaderItem
import app.coupon.MissionCouponItem

import app.coupon2.CouponCardView

import dimension.DimensionUtils

import app.groupbuy.ItemClickListener

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.view.couponcard.AvailableCouponCardView

import app.util2.ViewUtils

class CouponItemAdapter(
    recyclerView: RecyclerView,
    val trackingHandler: CouponsTracker,
    val headerListener: CouponsListUpdater,
    val couponListener: CouponsListUpdater,
    val missionListener: CouponsListUpdater,
    val descriptionClickListener: CouponsListUpdater,
    val expiredListener: CouponsListUpdater
) : DiffMultiItemRecyclerAdapter<CouponItem>(recyclerView) {

    init {
        // 0 標題、1 說明、2 無折價券、3 可用折價券、4 任務折價券、5 已過期折價券
        addItemType(0, R.layout.coupons_header_item)
        addItemType(1, R.layout.coupon_description_item)
        addItemType(2, R.layout.coupon_empty_item)
        addItemType(3, R.layout.available_coupon_card_item)
        // Types 3 and 4 share one layout, and both are cast to CouponCardView and
        // AvailableCouponCardView later, so that layout's root view class must stay compatible
        // with both casts.
        addItemType(4, R.layout.available_coupon_card_item)
        // Type 5's layout root must be a CouponCardView too, or the casts in bindItem and
        // onCreateDefViewHolder throw ClassCastException.
        addItemType(5, R.layout.expired_coupon_card_item)
    }

    override fun bindItem(vh: BaseViewHolder, entity: MultiItemEntity) {
        val couponItem = entity
        // The when has no else branch, so an entity of any other class is left exactly as
        // inflated, with no text or listener set.
        when (couponItem) {
            is HeaderItem -> {
                val headerText = vh.getView<TextView>(R.id.headerText)
                headerText.text = couponItem.title
                val headerImage = vh.getView<ImageView>(R.id.headerImage)
                // The description names the action a tap would take: collapse while expanded,
                // expand while collapsed.
                headerImage.contentDescription = if (couponItem.isExpanded)
                        headerImage.context.getString(R.string.collapse)
                    else
                        headerImage.context.getString(R.string.expand)
                // The header image is flipped 180 degrees while expanded and reset to 0 when
                // collapsed, so a recycled header never keeps the previous row's rotation.
                headerImage.rotation = if (couponItem.isExpanded) 180f else 0f

                val divider = vh.getView<View>(R.id.divider)
                // The divider is made invisible, which keeps its space, while expanded and visible
                // while collapsed.
                if (couponItem.isExpanded == true) ViewUtils.makeInvisible(divider)
                else ViewUtils.makeVisible(divider)

                //點擊標題 收合或展開
                vh.itemView.setOnClickListener(ItemClickListener(couponItem, headerImage, divider, this, 1))
            }
            is DescriptionItem -> vh.getView<TextView>(R.id.labelText).text = couponItem.text
            is AvailableCouponItem -> {
                val couponCardView = vh.itemView as CouponCardView
                couponCardView.setCoupon(couponItem.card)
                // Example: isHighlighted true gives a 30 dp bottom margin, and false or null gives
                // 4 dp; the == true comparison lets a nullable flag fall to 4 dp.
                ViewUtils.setBottomMargin(couponCardView, if (couponItem.isHighlighted == true) DimensionUtils.dpToPx(30) else DimensionUtils.dpToPx(4))
                // The listener is rebuilt on every bind so it captures the current item; a
                // recycled card would otherwise act on the item it showed before.
                couponCardView.setOnClickListener(CouponClickListener(this, couponItem, 0))
            }
            is MissionCouponItem -> {
                val couponCardView = vh.itemView as CouponCardView
                couponCardView.setCoupon(couponItem.card)
                ViewUtils.setBottomMargin(couponCardView, if (couponItem.isHighlighted == true) DimensionUtils.dpToPx(30) else DimensionUtils.dpToPx(4))
                couponCardView.setOnClickListener(CouponClickListener(this, couponItem, 1))
            }
            is ExpiredCouponItem -> {
                val couponCardView = vh.itemView as CouponCardView
                couponCardView.setCoupon(couponItem.card)
                // Expired cards get the same card and margin handling, but this branch attaches no
                // click listener.
                ViewUtils.setBottomMargin(couponCardView, if (couponItem.isHighlighted == true) DimensionUtils.dpToPx(30) else DimensionUtils.dpToPx(4))
            }
        }
    }

    /**
     * This runs once per newly created holder, before its first bind, so setup that does not
     * depend on the item is done here instead of on every bindItem call.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = super.onCreateDefViewHolder(parent, viewType).apply {
        when (viewType) {
            // Only types 3, 4 and 5 get extra setup: a 94 dp image size for each, plus the
            // description click listener for 3 and 4. Headers, descriptions and the empty row keep
            // their layouts unchanged.
            3 -> {
                (itemView as CouponCardView).setImageSize(DimensionUtils.dpToPx(94))
                (itemView as AvailableCouponCardView).setDescriptionClickListener(descriptionClickListener)
            }
            4 ->{
                (itemView as CouponCardView).setImageSize(DimensionUtils.dpToPx(94))
                (itemView as AvailableCouponCardView).setDescriptionClickListener(descriptionClickListener)
            }
            5 -> (itemView as CouponCardView).setImageSize(DimensionUtils.dpToPx(94))
        }
    }

    /**
     * This fires each time a holder's view enters the window, including after scrolling back, so
     * the same item can be passed to expiredListener many times.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        // bindingAdapterPosition is NO_POSITION while a holder's position is unresolved, and
        // data[-1] would throw, so such attachments are skipped.
        if (position == RecyclerView.NO_POSITION) return
        val item = data[position]
        expiredListener.invoke(item)
    }

}
