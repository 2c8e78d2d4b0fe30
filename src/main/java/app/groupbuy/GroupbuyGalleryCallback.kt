package app.groupbuy

import androidx.constraintlayout.widget.ConstraintLayout
import app.image.load
import app.link.PageData
import app.link.ProdImage
import app.util2.makeGone
import app.util2.makeInvisible
import app.util2.makeVisible
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity

/**
 * One callback type with the mode fixing the payload: 0 Int, 1 String, 2 PageData, 3
 * List<ProdImage>, 4 List<PageData.Children>, any other mode Float. A payload of another type
 * throws ClassCastException.
 */
class GroupbuyGalleryCallback(
    private val activity: GroupbuyGalleryTypeBActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {

        when (mode) {
            0 -> {
                activity.apply {
                    val key = p as Int
                    galleryPager.selectPosition(key)
                }
            }

            1 -> {
                activity.apply {
                    val key = p as String
                    binding.pageTagText.text = key
                }
            }

            2 -> {
                activity.apply {
                    val key = p as PageData
                    // Both branches set isPageChangePending, so the cover is handled for the first
                    // page only. Later pages update just the title and price.
                    if (!isPageChangePending) {
                        if (!shouldPostponeTransition) {
                            isPageChangePending = true
                            binding.transitionView.makeGone()
                        } else {
                            // Needs at least one image; first() throws on an empty list.
                            binding.transitionView.load(key.images.first())
                            binding.transitionView.transitionName = initialPosition.toString()
                            isPageChangePending = true
                            if (shouldPostponeTransition) startPostponedEnterTransition()
                            activityScope.launch {
                                onCoverImageShown()
                            }
                        }
                    }
                    updateTitle(key.title)
                    ecTrackingItem.bindPrice(key.linkInfo)
                }
            }

            3 -> {
                activity.apply {
                    @Suppress("UNCHECKED_CAST")
                    val key = p as List<ProdImage>

                    (binding.thumbnailRecyclerView.adapter as GroupbuyGalleryTypeBActivity.ProductListAdapter).setNewData(key)
                }
            }

            4 -> {
                activity.apply {
                    @Suppress("UNCHECKED_CAST")
                    val key = p as List<PageData.Children>

                    photoPagerAdapter.apply {
                        items = key
                        // The whole list is replaced, so every page is rebound.
                        notifyDataSetChanged()
                    }
                }
            }

            else -> {
                activity.apply {
                    val key = p as Float
                    // 1.04 works as a threshold with isFirstLoad as a latch. The group is hidden
                    // once when the value rises above it and shown again when it falls back;
                    // repeated values on the same side do nothing.
                    when {
                        key > 1.04f && isFirstLoad -> {
                            isFirstLoad = false
                            binding.detailGroup.makeInvisible()
                            // refresh the group against its parent layout
                            (binding.detailGroup.parent as? ConstraintLayout)?.let {
                                binding.detailGroup.k(it)
                            }
                        }

                        key <= 1.04f && !isFirstLoad -> {
                            isFirstLoad = true
                            binding.detailGroup.makeVisible()
                            (binding.detailGroup.parent as? ConstraintLayout)?.let {
                                binding.detailGroup.k(it)
                            }
                        }
                    }

                }
            }
        }
    }
}
