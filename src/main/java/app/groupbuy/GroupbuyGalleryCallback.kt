package app.groupbuy

import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.SuspendBlock
import app.image.load
import app.link.PageData
import app.link.ProdImage
import app.util2.makeGone
import app.util2.makeInvisible
import app.util2.makeVisible
import app.productcard2.PriceTextBinder
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity

/**
 * One callback type with the mode fixing the payload: 0 Int, 1 String, 2 PageData, 3
 * List<ProdImage>, 4 the image pager's item list, any other mode Float. A payload of another type
 * throws ClassCastException.
 */
class GroupbuyGalleryCallback(
    private val activity: GroupbuyGalleryTypeBActivity,
    private val mode: Int
) : wd.l<Any?, Unit> {
    override fun invoke(p: Any?) {

        when (mode) {
            0 -> {
                activity.apply {
                    val key = p as Int
                    getViewModel().selectProduct(key)
                }
            }

            1 -> {
                activity.apply {
                    val key = p as String
                    getBinding().pageTagText.text = key
                }
            }

            2 -> {
                activity.apply {
                    val key = p as PageData
                    // Both branches set enterTransitionStarted, so the cover is handled for the first
                    // page only. Later pages update just the title and price.
                    if (!enterTransitionStarted) {
                        if (!(shouldPostponeTransition.value as Boolean)) {
                            enterTransitionStarted = true
                            getBinding().transitionView.makeGone()
                        } else {
                            // Needs at least one image; first() throws on an empty list.
                            getBinding().transitionView.load(key.children.first() as ProdImage)
                            getBinding().transitionView.transitionName = getInitialPosition().toString()
                            enterTransitionStarted = true
                            if (shouldPostponeTransition.value as Boolean) startPostponedEnterTransition()
                            lifecycleOwner.launch {
                                // The cover stands in for the pager's image while the transition runs.
                                SuspendBlock(activity, 3).invoke(null)
                            }
                        }
                    }
                    setDescription(key.title)
                    (imageList.value as PriceTextBinder).bindPrice(key.linkInfo)
                }
            }

            3 -> {
                activity.apply {
                    @Suppress("UNCHECKED_CAST")
                    val key = p as List<ProdImage>

                    (getBinding().thumbnailRecyclerView.adapter as PhotoThumbnailAdapter).setNewData(key)
                }
            }

            4 -> {
                activity.apply {
                    @Suppress("UNCHECKED_CAST")
                    val key = p as List<*>

                    (pagerAdapter.value as ProductImagePagerAdapter).apply {
                        items = key
                        // The whole list is replaced, so every page is rebound.
                        notifyDataSetChanged()
                    }
                }
            }

            else -> {
                activity.apply {
                    val key = p as Float
                    // 1.04 works as a threshold with firstSelection as a latch. The group is hidden
                    // once when the value rises above it and shown again when it falls back;
                    // repeated values on the same side do nothing.
                    when {
                        key > 1.04f && firstSelection -> {
                            firstSelection = false
                            getBinding().detailGroup.makeInvisible()
                            // refresh the group against its parent layout
                            (getBinding().detailGroup.parent as? ConstraintLayout)?.let {
                                getBinding().detailGroup.updatePreLayout(it)
                            }
                        }

                        key <= 1.04f && !firstSelection -> {
                            firstSelection = true
                            getBinding().detailGroup.makeVisible()
                            (getBinding().detailGroup.parent as? ConstraintLayout)?.let {
                                getBinding().detailGroup.updatePreLayout(it)
                            }
                        }
                    }

                }
            }
        }
    }
}
