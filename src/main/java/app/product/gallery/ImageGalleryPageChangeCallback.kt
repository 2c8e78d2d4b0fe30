package app.product.gallery

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util2.ViewUtils
import com.github.chrisbanes.photoview.PhotoView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager

class ImageGalleryPageChangeCallback(
    private val fragment: ImageGalleryFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.apply {
            transitionListener(position)
            updatePageNumber(position)

            // The pager's first child is its internal RecyclerView.
            val scale = (ViewUtils.getFirstChild(binding.viewPager) as RecyclerView).findViewHolderForAdapterPosition(position)
                ?.itemView
                ?.findViewById<PhotoView>(R.id.photoView)
                ?.scale
            // A scale above 1 means the photo on the new page is zoomed in, so the overlay is
            // hidden. A page whose holder is not laid out yet gives null and shows it.
            if (scale != null && scale > 1f) {
                hideOverlay()
            } else {
                showOverlay()
            }

            binding.navigationView.apply {
                (adapter as ProductNavigationAdapter).let { adapter ->
                    val oldSelectedIndex = adapter.selectedIndex
                    adapter.selectedIndex = position
                    adapter.notifyItemChanged(oldSelectedIndex)
                    adapter.notifyItemChanged(adapter.selectedIndex)
                }

                (layoutManager as SmoothWithOffsetLinearLayoutManager).smoothScrollToPositionWithOffset(
                    position,
                    scrollOffset.value
                )
            }
        }
    }
}
