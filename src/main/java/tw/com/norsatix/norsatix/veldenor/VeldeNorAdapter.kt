/*
 * Builds a multi-type list of rows for an event page, where each VeldeNorItem subtype maps to one
 * of the view type numbers registered in init and bindItem fills the matching layout. The rows
 * that hold horizontal lists (types 4, 6 and 8) get their nested RecyclerView, layout manager and
 * child adapter once in onCreateDefViewHolder. After that, bindItem only casts the child adapter
 * back and pushes new data into it. Nested lists of the same type share one lazily created
 * RecycledViewPool, and coupon views come from a ViewPool held by the adapter, so views are reused
 * across rows and rebinds. The countdown row is started when it is attached to the window and
 * stopped when it is detached.
 */
package tw.com.norsatix.norsatix.veldenor

import app.veldenor.handlers.VeldeNorItem
import app.veldenor.handlers.BannerItem
import app.veldenor.handlers.CountdownItem
import app.veldenor.handlers.CouponsItem
import app.veldenor.handlers.DeluxeItemsItem
import app.veldenor.handlers.DividerItem
import app.veldenor.handlers.ExpertItem
import app.veldenor.handlers.FloorEndedHandler
import app.veldenor.handlers.GroupBuyItemsItem
import app.veldenor.handlers.GroupBuySeeMoreItem
import app.veldenor.handlers.NormalItemsItem
import app.veldenor.handlers.TitleItem
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.extension.dp as rdp
import tw.com.norsatix.norsatix.image.ImageLoader2
import image.ImageLoader
import itemdecoration.GridSpacingItemDecoration
import kotlinx.coroutines.CoroutineScope
import text.TextUtil
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.DisposableExpansionView
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter
import app.util2.ViewUtils
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setBottomMargin
import app.util2.setTopMargin
import animation2.ViewPool

/**
 * The listeners are handed to the child adapters or called on clicks, while coroutineScope and
 * floorEndedHandler are only forwarded to each VeldeNorNormalItemsAdapter.
 */
class VeldeNorAdapter(
    private val coroutineScope: CoroutineScope,
    private val floorEndedHandler: FloorEndedHandler,
    val couponClickListener: wd.l<Any?, Any>,
    private val deluxeItemClickListener: wd.l<Any?, Any>,
    private val normalItemClickListener: wd.p_2<Any?, Any?, Unit>,
    private val groupBuyItemClickListener: wd.p_2<Any?, Any?, Unit>,
    val groupBuySeeMoreClickListener: wd.l<Any?, Any>
) : BaseMultiTypeRecyclerAdapter<VeldeNorItem>(0) {

    // Reuses coupon views between binds of the coupons row
    private val couponPool = lazy {
        // Created on first access, from bindItem or createCouponPool, so mContext is read at that
        // moment. Each view made through the fallback type gets a click handler that casts the
        // view's tag to String, so the tag must hold the coupon link before the view can be
        // clicked.
        ViewPool(mContext).apply {
            registerFallbackViewType(R.layout.all_site_event_item_coupons_item) { view ->
                view.setOnClickListener { couponClickListener(it.tag as String) }
            }
        }
    }

    /**
     * Shared by every deluxe row's nested list so item views can move between rows, and kept
     * separate from the normal and group buy pools.
     */
    private val deluxePool = lazy { RecyclerView.RecycledViewPool() }

    private val normalPool = lazy { RecyclerView.RecycledViewPool() }

    private val groupBuyPool = lazy { RecyclerView.RecycledViewPool() }

    /**
     * These numbers must agree with the type each item reports. Type 3 is also matched in the
     * attach and detach callbacks, and types 4, 6 and 8 are matched in onCreateDefViewHolder.
     */
    init {
        addItemType(0, R.layout.all_site_event_item_banner)
        addItemType(1, R.layout.all_site_event_item_coupons)
        addItemType(2, R.layout.all_site_event_item_expert)
        addItemType(4, R.layout.all_site_event_item_deluxe_items)
        addItemType(3, R.layout.all_site_event_item_countdown)
        addItemType(5, R.layout.all_site_event_item_normal_items_title)
        addItemType(6, R.layout.all_site_event_item_normal_items)
        addItemType(7, R.layout.all_site_event_item_group_buy_items_title)
        addItemType(8, R.layout.all_site_event_item_group_buy_items)
        addItemType(9, R.layout.all_site_event_item_group_buy_items_see_more)
    }

    /**
     * Dispatches on the item's runtime class; an item matching none of these branches leaves the
     * holder's views as they were.
     */
    override fun bindItem(holder: BaseViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
        when (item) {
            is BannerItem -> {
                holder.getView<ImageView>(R.id.bannerBackgroundImage).let {
                    ImageLoader2.loadImage(mContext, item.backgroundUrl, it, 0)
                }
                holder.getView<ImageView>(R.id.bannerForegroundImage).let {
                    ImageLoader2.loadImage(mContext, item.foregroundUrl, it, 2131231114)
                }
            }
            is CouponsItem -> {
                // Coupon views are released back to the pool before new ones are added; without
                // this, every rebind of the row would append another full set of coupons. An empty
                // coupon list leaves the container empty.
                holder.getView<ViewGroup>(R.id.flexboxLayout).run {
                    couponPool.value.releaseAllViews(this)
                    for (coupon in item.coupons) {
                        val view = couponPool.value.obtainView(0) as ViewGroup
                        // The tag is what the pool's click handler passes to couponClickListener.
                        view.tag = coupon.link
                        ImageLoader.loadImage(
                            view.context,
                            coupon.image,
                            view.findViewById<ImageView>(R.id.overlayImage),
                            2131231114, 0
                        )
                        addView(view)
                    }
                }
            }
            is ExpertItem -> {
                holder.getView<ImageView>(R.id.avatarImage).run {
                    ImageLoader.loadImage(context, item.image, this, 2131231114, 0)
                }
                holder.getView<TextView>(R.id.nameText).run {
                    text = item.name
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a malformed color fails the whole bind.
                    setTextColor(Color.parseColor(item.color))
                }
                holder.getView<DisposableExpansionView>(R.id.expansionView).run {
                    setContentTextColor(Color.parseColor(item.color))
                    contentText = item.content
                }
            }
            is CountdownItem -> {
                holder.getView<VeldeNorCountdownView>(R.id.countdownView).run {
                    // Only the end time is set here; ticking is driven by the attach and detach
                    // callbacks.
                    setEndDateInMillis(item.endDateInMillis)
                }
            }
            is DeluxeItemsItem -> {
                holder.getView<RecyclerView>(R.id.recyclerView).run {
                    // For example, hasTopMargin true and hasBottomMargin false gives a 10 dp top
                    // margin and no bottom margin.
                    setTopMargin(if (item.hasTopMargin) 10.rdp() else 0.rdp())
                    setBottomMargin(if (item.hasBottomMargin) 16.rdp() else 0.rdp())

                    (adapter as VeldeNorDeluxeItemsAdapter).setNewData(item.items)
                }
            }
            is TitleItem -> {
                val titleText = holder.getView<TextView>(R.id.titleText).apply {
                    setTextColor(Color.parseColor(item.textColor))
                }
                holder.getView<ImageView>(R.id.titleImage).run {
                    // A non-empty image URL wins over the text. With an empty URL, the image is
                    // hidden and setTextOrGone decides from item.title whether the text shows.
                    if (item.titleImageUrl.isNotEmpty()) {
                        titleText.makeGone()
                        makeVisible()

                        ImageLoader2.loadImage(context, item.titleImageUrl, this)
                    } else {
                        TextUtil.setTextOrGone(titleText, item.title)
                        makeGone()
                    }
                }
            }
            is NormalItemsItem -> {
                holder.getView<RecyclerView>(R.id.recyclerView).run {
                    // hasLargeMargin takes precedence: with both flags true the margin is 31 dp,
                    // with only hasSmallMargin it is 22 dp, and with neither it is 0.
                    setBottomMargin(when {
                        item.hasLargeMargin -> 31.rdp()
                        item.hasSmallMargin -> 22.rdp()
                        else -> 0
                    })
                    (adapter as VeldeNorNormalItemsAdapter).run {
                        // The three properties are assigned before setNewData so they are already
                        // in place when the list is refreshed with the new items.
                        this.essay = item.essay
                        this.scheduledHighlight = item.scheduledHighlight
                        this.floorIndex = item.floorIndex
                        setNewData(item.items)
                    }
                }
            }
            is DividerItem -> {
                holder.getView<View>(R.id.dividerView).run {
                    // hidden affects only dividerView; the title and both decorations are still
                    // bound, and the color is still parsed.
                    visibility = if (item.hidden) View.GONE else View.VISIBLE
                    val backgroundColor = Color.parseColor(item.colorHex)
                    holder.getView<TextView>(R.id.titleText).text = item.title
                    holder.getView<View>(R.id.leftDecorationView).run {
                        ViewUtils.setRoundedBackground(this, backgroundColor)
                    }
                    holder.getView<View>(R.id.rightDecorationView).run {
                        ViewUtils.setRoundedBackground(this, backgroundColor)
                    }
                }
            }
            is GroupBuyItemsItem -> {
                holder.getView<RecyclerView>(R.id.recyclerView).run {
                    (adapter as VeldeNorGroupBuyItemsAdapter).run {
                        // As with the other nested lists, the adapter was installed once for type
                        // 8, and only its title and items change per bind.
                        this.filterText = item.title
                        setNewData(item.items)
                    }
                }
                // The bottom padding is reset on every bind, to 12 dp or 0, because a recycled
                // holder may carry padding from an earlier item.
                holder.itemView.setPaddingRelative(0, 0, 0, if (item.hasBottomPadding) 12.rdp() else 0)
            }
            is GroupBuySeeMoreItem -> {
                holder.itemView.setPaddingRelative(0, 0, 0, if (item.hasBottomPadding) 20.rdp() else 0)
                holder.getView<TextView>(R.id.seeMoreButton).run {
                    text = item.text
                    // The listener is replaced on each bind so the click reports the item
                    // currently shown, not one from an earlier bind.
                    setOnClickListener { groupBuySeeMoreClickListener(item) }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The view type is looked up from the holder's adapter position, and only the countdown
        // row (type 3) reacts.
        when (getItemViewType(holder.bindingAdapterPosition)) {
            3 -> {
                holder.getView<VeldeNorCountdownView>(R.id.countdownView).run {
                    startCountdown()
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // Stopping here pairs with the start on attach, so a countdown does not keep ticking while
        // its row is off screen.
        when (holder.itemViewType) {
            3 -> {
                holder.getView<VeldeNorCountdownView>(R.id.countdownView).run {
                    stopCountdown()
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Runs once per created holder, not per bind, which is why the layout manager, child
        // adapter, pool and item decoration are set here. Adding the decoration in bindItem would
        // stack another one on every rebind.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            4 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = VeldeNorDeluxeItemsAdapter(deluxeItemClickListener)
                    setRecycledViewPool(deluxePool.value)
                }
            }
            6 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = VeldeNorNormalItemsAdapter(
                        coroutineScope,
                        floorEndedHandler,
                        normalItemClickListener
                    )
                    setRecycledViewPool(normalPool.value)
                }
            }
            8 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = VeldeNorGroupBuyItemsAdapter(groupBuyItemClickListener)
                    // Adds 4 dp of spacing between group buy cells, with the white color resource
                    // passed along.
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            this,
                            4.rdp(),
                            0.rdp(),
                            R.color.white
                        )
                    )
                    setRecycledViewPool(groupBuyPool.value)
                }
            }
        }
        return holder
    }

    /**
     * Exposes the adapter's coupon pool. Calling it creates the pool if it does not yet exist, so
     * mContext must already be usable.
     */
    companion object {
        /** The coupons row's view pool, built on first use. */
        @JvmStatic
        fun createCouponPool(adapter: VeldeNorAdapter): ViewPool = adapter.couponPool.value
    }
}
