package groupbuy

import androidx.viewpager.widget.ViewPager
import app.groupbuy.PhotoThumbnailAdapter
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity

/**
 * Page changes of the group-buy gallery's image pager [viewPager] (kind 0): the selected page
 * becomes the activity's current position (the page whose zoom is reported), the thumbnail strip
 * moves its border to it and scrolls it into view, and the view model selects that product.
 */
class GalleryPageListener(
    private val activity: GroupbuyGalleryTypeBActivity,
    private val viewPager: ViewPager,
    private val kind: Int
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                activity.currentPosition = position
                val strip = activity.getBinding().thumbnailRecyclerView
                (strip.adapter as? PhotoThumbnailAdapter)?.let { adapter ->
                    val old = adapter.selectedIndex
                    if (old != position) {
                        adapter.selectedIndex = position
                        adapter.notifyItemChanged(old)
                        adapter.notifyItemChanged(position)
                    }
                }
                strip.smoothScrollToPosition(position)
                activity.getViewModel().selectProduct(position)
            }
            else -> throw UnsupportedOperationException("GalleryPageListener kind $kind")
        }
    }
}
