/*
 * Lists promotion banners in a horizontal RecyclerView. onFinishInflate installs the layout
 * manager, a swipe listener, an optional gap decoration and an empty adapter with a no-op click
 * handler. Setting data or calling setItemClickListener afterwards casts that adapter back and
 * updates it, so both need onFinishInflate to have run first.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PromotionBannerListBinding
import dimension.DimensionUtils
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.curation.SinglePromotionBanner
import app.curation2.BannerAdapter2 as PromotionBannerAdapter
import app.curation2.HorizontalSwipeListener

class PromotionBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * No inflation happens here, so the recyclerView child must come from the layout that declares
     * this view.
     */
    private val binding by lazy { PromotionBannerListBinding.bind(this) }

    var data: List<SinglePromotionBanner> = emptyList()
        set(value) {
            field = value
            // The adapter's entire banner list is replaced and every item is redrawn, even for
            // small changes.
            val adapter = binding.recyclerView.adapter as PromotionBannerAdapter
            adapter.banners = value
            adapter.notifyDataSetChanged()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val recyclerView = binding.recyclerView

        // 11.5 dp is converted to pixels and truncated: at a density of 2 this gives 23 px.
        val itemSpacing = DimensionUtils.dpToPx(11.5f).toInt()
        // This value goes to DefaultGapStrategy as is, without any dp conversion.
        val bottomPadding = 15

        val swipeListener = HorizontalSwipeListener()

        recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            addOnItemTouchListener(swipeListener)

            // The gap decoration is skipped when the spacing truncates to 0 pixels.
            if (itemSpacing > 0) {
                addItemDecoration(
                    GapItemDecorationV2(
                        recyclerView,
                        itemSpacing,
                        0,
                        R.color.transparent,
                        DefaultGapStrategy(0, bottomPadding)
                    )
                )
            }

            // no-op until a listener is set
            val itemClick: (String) -> Unit = {}
            // Taps do nothing until setItemClickListener swaps in a real handler.
            adapter = PromotionBannerAdapter().apply {
                itemClickListener = itemClick
                banners = emptyList<SinglePromotionBanner>()
            }
        }
    }

    fun setItemClickListener(listener: (String) -> Unit) {
        val adapter = binding.recyclerView.adapter as PromotionBannerAdapter
        // Replaces any earlier listener. Only one is kept at a time.
        adapter.itemClickListener = listener
    }
}
